/*
 * Runs a TCP server bound only to the loopback address and hands each accepted connection to a
 * RequestHandler on the shared TaskExecutor pool. bindPorts must succeed before start, because
 * start calls accept on the socket that bindPorts stores. start then blocks its calling thread in
 * a loop until stop closes the socket; the pending accept then throws a SocketException, which
 * ends the loop. Each handler's Future is awaited before the next accept, so requests are served
 * one at a time even though a pool runs them.
 */
package com.microquation.linkedme.android.localserver;

import android.content.Context;
import android.text.TextUtils;

import com.microquation.linkedme.android.referral.PrefHelper;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class LocalServer {
    private Context context;
    private ServerSocket serverSocket;
    private boolean running;


    public LocalServer(Context context) {
        this.context = context;
        running = false;
    }

    public void start() {
        PrefHelper.DebugInner("RStart");
        running = true;
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                // A socket that is already closed gets no handler and no reply; the loop simply
                // accepts again.
                if (socket.isClosed()) continue;
                PrefHelper.DebugInner("RComming");
                RequestHandler handler = new RequestHandler(context, socket);
                Future<?> submit = TaskExecutor.getInstance().submit(handler);
                try {
                    // Blocking here is what serialises requests: the handler always closes its
                    // socket before returning, so the next accept starts with no connection left
                    // open.
                    submit.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            } catch (SocketException e1) {
                PrefHelper.DebugInner("RClosed ");
                this.running = false;
            } catch (IOException e2) {
                PrefHelper.DebugInner(e2.getMessage());
            }
        }
    }

    /**
     * Tries each comma-separated port in order, for example "8080,8081" binds 8081 only if 8080
     * throws BindException. Any other failure, such as a non-numeric entry, returns false at once
     * without trying the rest. A backlog of 0 makes ServerSocket use its default queue length.
     */
    public boolean bindPorts(String portsStr) {
        if (TextUtils.isEmpty(portsStr)) return false;
        String[] portsStrArray = TextUtils.split(portsStr, ",");
        if (portsStrArray.length < 1) return false;
        for (int i = 0; i < portsStrArray.length; i++) {
            try {
                serverSocket = new ServerSocket(Integer.valueOf(portsStrArray[i]), 0,
                        InetAddress.getByName(null));
            } catch (BindException be) {
                PrefHelper.DebugInner(be.getMessage());
            } catch (Exception e) {
                PrefHelper.DebugInner(e.getMessage());
                return false;
            }
            if (serverSocket != null) break;
        }
        return serverSocket != null;
    }

    public void stop(){
        PrefHelper.DebugInner("RStop!");
        running = false;
        // Shutting the pool down interrupts a handler that is still running before the server
        // socket is closed.
        TaskExecutor.getInstance().shutdownNow();
        try {
            serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
