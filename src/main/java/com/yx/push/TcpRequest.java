/*
 * Keeps one push connection to a set of server addresses over non-blocking NIO channels. connect()
 * stops any running task and starts a TcpTask on its own thread. The task opens a channel to every
 * distinct address at once, sends a four-byte version packet and then a login packet on the first
 * channel that finishes connecting, and makes the first channel whose login response carries a
 * body the single best channel; it closes the others. After that the task blocks on the selector,
 * reads length-prefixed frames, acknowledges them when asked, and hands them to the listener.
 * disconnect() wakes the selector so the task can leave its loop, and forces a teardown if the
 * task has not left within about 400 ms.
 */
package com.yx.push;

import android.content.Context;
import android.text.TextUtils;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.push.heartbeat.BaseHeartBeat;
import com.yx.push.heartbeat.SmartHeartBeat;
import com.yx.push.packet.DataPacket;
import com.yx.push.packet.LoginPacket;
import com.yx.push.packet.head.HeadPacket;
import com.yx.push.packet.head.PBHeadPacket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Outer fields such as the credentials, the address list, the timing counters and the disconnect
 * flags are shared with the inner task, which writes them from its own thread.
 */
public class TcpRequest {
	/**
	 * Passed to onTcpDisConnected: MODE_MANUL when the caller asked for the disconnect with
	 * outside=true, MODE_AUTO otherwise or once a login response has picked a best channel.
	 */
	public static final int MODE_AUTO = 1;
	public static final int MODE_MANUL = 2;
	/**
	 * Static, so writes to the best channel are serialized across every TcpRequest instance, not
	 * only within this one.
	 */
	private static Object mLock = new Object();
	private TcpTask mTask;
	private Thread mTcpThread;
	private Context mContext;
	private final String TAG = "TcpRequest";
	/**
	 * Replaced by the task constructor with a copy that has no duplicates, and set to null by
	 * TcpTask.destory.
	 */
	private List<String> mAddrs = new ArrayList<String>();
	private String mAuthCode, mId, mPhone;
	/**
	 * Holds a formatted timestamp from the last invite write until getSendInviteTime reads and
	 * clears it.
	 */
	private String mSendInviteTime = "";

	private TcpConnectionListener mListener;
	/**
	 * Set when no network is reported at login time, so run() reports a connect failure instead of
	 * a disconnect; run() clears it before returning.
	 */
	private boolean mLoginInterrupt = false;
	/**
	 * Stops onTcpDisConnected from firing twice for one run, because both disconnectInner and the
	 * end of run() can report it; run() clears it at start.
	 */
	private boolean mDispatchedTcpDisconnected = false;
	/**
	 * Milliseconds from sending login to getting its response, e.g. sent at 1000 and answered at
	 * 1250 gives 250; resetTimes sets it back to 0.
	 */
	private int mAckLoginElapse = 0;	
	private long mSenPLoginPacketTime = 0;	
	private TcpService mTcpService;
	/**
	 * Volatile because caller threads and the task thread both write it.
	 */
	private volatile int mTcpMode = MODE_MANUL;
	private BaseHeartBeat mTcpHeartBeat;

	public TcpRequest(final Context context, final TcpService tcpService, final TcpConnectionListener listener) {
		super();
		mContext = context;
		this.mTcpService = tcpService;
		mListener = listener;
		mTcpMode = MODE_MANUL;
		mTcpHeartBeat = new SmartHeartBeat(context, this);
	}
	
	/**
	 * The listener hears onTcpPreparedConnect before the old task is torn down. addrs must not be
	 * null because its size is logged here. All of this runs under the same monitor as
	 * disconnectInner.
	 */
	public synchronized void connect(final List<String> addrs, final String ac, final String uid, String phone,boolean outside) {
		if (this.mListener != null) {
			mListener.onTcpPreparedConnect();
		}
		PLog.logTcp("tcp request will connect cs,  cs size: " + addrs.size() + ", ac: " + (TextUtils.isEmpty(ac) ? "" : "***") + ", uid: " + uid + ", outside: " + outside + ", task: " + mTask);
		// Runs inline so the old task has stopped before mTask is replaced.
		this.disconnect(false, outside," connect before need to disconnect!");
		// Set after the teardown because disconnectInner also writes mTcpMode.
		mTcpMode = outside ? MODE_MANUL : MODE_AUTO;		
		mTask = new TcpTask(addrs, ac, uid, phone, mListener);
		mTcpThread = new Thread(mTask, "tcp-request-thread");
		mTcpThread.start();
	}

	/**
	 * 断开TCP连接
	 */
	public void disconnect(boolean useNewTh, final boolean outside,final String reason) {
		// With useNewTh false the caller thread blocks for up to about 400 ms of polling; with
		// true the teardown runs on a throwaway thread.
		if (!useNewTh) {
			disconnectInner(outside,reason);
		} else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					disconnectInner(outside,reason);
				}
			}).start();
		}
	}

	/**
	 * Does nothing when no task exists; otherwise it first asks the task to quit by itself and
	 * only then forces it.
	 */
	private synchronized void disconnectInner(boolean outside,String reason) {
		if (mTask != null) {
			mTcpMode = outside ? MODE_MANUL : MODE_AUTO;
			PLog.logTcp("disconnect tcp reason: " + reason);
			// Sets the task's exit flag and unblocks select(), so the task leaves its loop and
			// runs its own destory, which clears the best channel and makes isTcpConnected false.
			mTask.tryWakeupSelector();
			int check_loop = 4;
			// Polls at most 4 times, 100 ms apart; an interrupted sleep does not count down, so
			// the loop can run longer.
			while (this.isTcpConnected() && check_loop > 0) {
				PLog.logTcp("disconnect tcp of check: " + check_loop);
				try {
					Thread.sleep(100);
					check_loop--;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// The task did not quit in time, so it is interrupted and destroyed here, heartbeat
			// included, and the disconnect is reported once as MODE_MANUL.
			if (this.isTcpConnected()) {
				if (mTcpThread != null) {
					PLog.logTcp("disconnect tcp, enter in thread interrupt()");
					mTcpThread.interrupt();
					mTcpThread = null;
					mTask.destory(true);
					// 给上层派发断开事件
					if (mListener != null && !mDispatchedTcpDisconnected) {
						mDispatchedTcpDisconnected = true;
						mListener.onTcpDisConnected(MODE_MANUL);
					}
				}
			}

			resetTimes();
			// With no task, sends return 0 and isTcpConnected, getBestIP report nothing.
			mTask = null;
		}
	}

	/**
	 * Always asynchronous and always counted as an outside request.
	 */
	public void destory(String reason) {
		disconnect(true, true,reason);
	}

	public BaseHeartBeat getTcpHeartBeat() {
		return mTcpHeartBeat;
	}

	public void reconnect(final String reason, boolean sync, final boolean outside) {		
		this.mTcpService.connect(reason, sync, outside);
	}

	public int getHeartBeatAckElapse() {
		return this.mTcpHeartBeat.getHeartBeatAckElapse();
	}
	
	public int getAckLoginElapse(){
		return mAckLoginElapse;
	}

	/**
	 * Reads once: a second call returns an empty string until another invite write sets the time
	 * again.
	 */
	public String getSendInviteTime() {
		String ts = "";
		if (!TextUtils.isEmpty(mSendInviteTime)) {
			ts = mSendInviteTime;
			mSendInviteTime = "";
		}
		return ts;
	}

	public boolean isTcpConnected() {
		if (mTask != null) {
			return mTask.isConnected();
		}
		return false;
	}

	public boolean isLogined() {
		if (mTcpService != null) {
			return mTcpService.isLogined();
		}
		return false;
	}

	public String getBestIP() {
		if (mTask != null) {
			return mTask.getBestIP();
		}
		return "";
	}

	/**
	 * Returns the bytes written, 0 when there is no task or no best channel yet.
	 */
	public int sendPacket(DataPacket packet) {
		return sendPacket(packet, false);
	}

	/** 使用 PB协议发送数据包 **/
	public int sendPacket(DataPacket packet, boolean invite) {
		byte[] head = packet.getHead();
		byte[] body = packet.getBody();
		return this.sendPacket(head, body, invite);
	}

	/**
	 * The count includes the 4-byte length prefix, e.g. a 20-byte head and a 100-byte body return
	 * 124 when fully written.
	 */
	public int sendPacket(byte[] head, byte[] body, boolean invite) {
		int count = 0;
		if (mTask != null) {
			ByteBuffer buffer = getByteBuffer(head, body);
			if (buffer != null) {
				count = mTask.sendPacket(buffer, invite);
				// The head is parsed again only to log it.
				HeadPacket hp = new PBHeadPacket(head);
				PLog.logTcp("send packet: " + hp.toString() + ", head size: " + head.length + ", total size: " + count);
			}
		}
		return count;
	}

	/** 组装成byte数组 **/
	private ByteBuffer getByteBuffer(byte[] head, byte[] body) {
		// Returns null when head is null; a null body is sent as length 0.
		ByteBuffer buffer = null;
		if (head != null) {
			int head_len = head.length;
			int body_len = body == null ? 0 : body.length;
			// Frame is head length (2 bytes, big-endian), body length (2 bytes), head, body; e.g.
			// head 10 and body 300 give prefix 00 0A 01 2C and 314 bytes in all. Only the low 16
			// bits of each length are written.
			int total_len = 2 + 2 + head_len + body_len;
			byte[] b1stBuffer = new byte[total_len];
			byte[] bStartBuffer = new byte[] { (byte) ((head_len >> 8) & 0xFF), (byte) (head_len & 0xFF), (byte) ((body_len >> 8) & 0xFF), (byte) (body_len & 0xFF) };
			System.arraycopy(bStartBuffer, 0, b1stBuffer, 0, bStartBuffer.length);
			System.arraycopy(head, 0, b1stBuffer, bStartBuffer.length, head_len);
			if (body != null && body_len > 0) {
				// The body starts after the 4-byte prefix and the head.
				System.arraycopy(body, 0, b1stBuffer, head_len + 4, body_len);
			}
			buffer = ByteBuffer.wrap(b1stBuffer);
		}
		return buffer;
	}
	
	/**
	 * Reuses the credentials stored by the last task constructor; the first login in run() passes
	 * 0 as the resource id.
	 */
	public int sendReLoginPacket(long loginResId) {
		boolean supportGaoDe = mTcpService.isSupportThirdPushSdk();
		DataPacket loginPacket = PacketFactory.createLoginPacket(mId, mPhone, mAuthCode, supportGaoDe,loginResId);
		int sent = this.sendPacket(loginPacket);
		return sent;
	}

	/**
	 * One task per connect() call, run on the tcp-request-thread; it owns the selector and every
	 * channel it opened.
	 */
	private class TcpTask implements Runnable {
		/**
		 * Budget in milliseconds, counted from the start of run(), for a login response to pick
		 * the best channel.
		 */
		private static final long FIND_BEST_IP_TIMEOUT = 9000;
		private final List<SocketChannel> mChannels = new ArrayList<SocketChannel>();
		private Selector mSelector;
		private TcpConnectionListener mListener;
		private volatile String mBestIP;
		private volatile SocketChannel mBestChannel;
		/**
		 * Shared by all racing channels, so the login is sent on one channel only: the first whose
		 * connect completes.
		 */
		private boolean mIsLoginPacketSent = false;			
		/**
		 * Read only after a best channel exists, once the blocking select() returns.
		 */
		private volatile boolean mExit = false;

		/**
		 * If addrs is null or the auth code or id is empty, it returns early: the outer address
		 * list and credentials stay as they were and this task's listener stays null, so it
		 * reports nothing.
		 */
		public TcpTask(final List<String> addrs, final String authCode, final String id, String phone, TcpConnectionListener listener) {
			super();
			if (addrs == null) {
				return;
			}
			if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(id)) {
				return;
			}
			// Writes the outer fields, which sendReLoginPacket later reuses.
			mAddrs = removeRepeatAddrs(addrs);
			mAuthCode = authCode;
			mId = id;
			mPhone = phone;
			mListener = listener;
		}

		/**
		 * True only after a login response has chosen a channel, not just when a socket has
		 * connected.
		 */
		public boolean isConnected() {
			return mBestChannel != null ? true : false;
		}

		public String getBestIP() {
			return mBestIP;
		}

		public int sendPacket(ByteBuffer buffer, boolean invite) {
			synchronized (mLock) {
				if (mBestChannel != null && buffer != null) {
					return writeBuffer(mBestChannel, buffer, invite);
				}
				return 0;
			}
		}

		/**
		 * Returns null only when a length field cannot be read; a failed head or body read still
		 * yields a packet with that part null. getShort is signed, so a length of 32768 or more
		 * turns negative and readBuffer rejects it; a zero body length also gives a null body.
		 */
		private ResponsePacket readPacket(SocketChannel channel) {
			ByteBuffer headerLengthBuffer = this.readBuffer(2, channel, "read head length");
			if (headerLengthBuffer == null) {
				return null;
			}
			int headerLength = headerLengthBuffer.getShort();
			ByteBuffer contentLengthBuffer = this.readBuffer(2, channel, "read body length");
			if (contentLengthBuffer == null) {
				return null;
			}
			int contentLength = contentLengthBuffer.getShort();
			ByteBuffer headPacketBytes = this.readBuffer(headerLength, channel, "read head content");
			ByteBuffer bodyPacketBytes = this.readBuffer(contentLength, channel, "read body content");
			ResponsePacket responsePacket = new ResponsePacket(headPacketBytes != null ? headPacketBytes.array() : null, bodyPacketBytes != null ? bodyPacketBytes.array() : null);
			if(responsePacket.getHead()!=null){				
				String loginfo = responsePacket.getBodyString();
				String desc = "";
				if(responsePacket.getBody()!=null) {
					desc = "body fact size: " + responsePacket.getBody().length;
					if (!TextUtils.isEmpty(loginfo)) {
						desc += ", unzip size: " + loginfo.length() + ", body:" + loginfo;
					}
				}
				HeadPacket hp = responsePacket.getHeadPacket();
				int head_size = hp.toByte().length;
				String head_info = hp.toString();
				// This logs the channel's local socket address.
				String remoteAddr = channel.socket().getLocalSocketAddress().toString();
				PLog.logTcp("[ <<--" + remoteAddr + " ]readPacket head size: " + head_size + ", head: " + head_info + ", " + desc);
			}
			return responsePacket;
		}

		/**
		 * Runs the race for a best channel, then the read loop, and always ends by destroying the
		 * task, reporting the outcome and cancelling the heartbeat, except on the early failure
		 * and timeout returns.
		 */
		@Override
		public void run() {
			long beginFindTime = System.currentTimeMillis();
			// -2 is a slightly higher priority than the Android default of 0.
			android.os.Process.setThreadPriority(-2);
			mDispatchedTcpDisconnected = false;
			boolean connect = this.connect();
			// Fails when no channel could be opened and registered, e.g. every address threw; the
			// listener then gets onTcpConnectFailed.
			if (!connect) {
				PLog.logTcp("TcpTask run(), connect() failed!!!");
				this.closeSelector();
				if (mListener != null) {
					mListener.onTcpConnectFailed();
				}
				return;
			}
			mIsLoginPacketSent = false;
			// Closing the last channel ends the loop.
			while (mChannels.size() > 0) {
				try {
					// While racing it selects with a 10 ms timeout so the 9000 ms budget can be
					// checked; after the winner is found it blocks until an event or a wakeup.
					if (TextUtils.isEmpty(mBestIP)) {
						mSelector.select(10);
						long curProcess = System.currentTimeMillis() - beginFindTime;
						// On timeout the cached server list in the service is cleared too, and the
						// method returns without dispatching a disconnect or cancelling the
						// heartbeat.
						if (curProcess > FIND_BEST_IP_TIMEOUT) {
							PLog.logTcp("find best ip timeout!!!");
							if (mAddrs != null) {
								mAddrs.clear();
							}
							mTcpService.clearCsCache();
							this.closeSelector();
							this.closeChannels("run() find best ip time out!!");
							if (mListener != null) {
								mListener.onTcpConnectFailed();
							}
							return;
						}
					} else {
						mSelector.select();
						if (mExit) {
							PLog.logTcp("out while loop exit is true, break!!!");
							break;
						}
					}
					Set<SelectionKey> keys = mSelector.selectedKeys();
					if (keys != null && keys.size() > 0) {
						Iterator<SelectionKey> it = keys.iterator();
						while (it.hasNext()) {
							SelectionKey key = null;
							key = it.next();
							// The key must be removed from the selected set, or the selector
							// reports it again on the next pass.
							it.remove();
							SocketChannel channel = null;
							channel = (SocketChannel) key.channel();
							String address = (String) key.attachment();
							// Once a winner exists, any event on another channel closes that
							// channel.
							if (!TextUtils.isEmpty(mBestIP) && !mBestIP.equals(address)) {
								PLog.logTcp("has find best ip: " + mBestIP + ", close channel: " + address);
								key.cancel();
								closeChannel(channel, "has find best ip: " + mBestIP + ", close channel: " + address);
								continue;
							}
							if (key.isValid()) {
								if (key.isConnectable()) {
									int netType = NetworkUtils.getConnectType(mContext);
									// With no network it flags a login interrupt and leaves the
									// key loop; the outer loop then breaks on that flag.
									if (netType != NetworkUtils.TYPE_NONE) {										
										if (!mIsLoginPacketSent) {
											PLog.logTcp("tcp login ip: " + address + ", ac: " + (TextUtils.isEmpty(mAuthCode) ? "" : "***") + ", uid: " + mId);
											boolean supportGaoDe = mTcpService.isSupportThirdPushSdk();
											mSenPLoginPacketTime = System.currentTimeMillis();
											DataPacket loginPacket = PacketFactory.createLoginPacket(mId, mPhone, mAuthCode, supportGaoDe,0);
											// true means the version packet was written short or a
											// login was already sent, so this channel is closed.
											boolean isClose = login2Channel(channel, address, loginPacket);
											if (isClose) {
												this.closeChannel(channel, false, "login to channel return need close.");
											}
										}
									} else {
										PLog.logTcp("when send login packet net type is " + netType + ", login failed!!!");
										mLoginInterrupt = true;
										break;
									}
								} else if (key.isReadable()) {
									ResponsePacket responsePacket = null;
									responsePacket = this.readPacket(channel);
									if (responsePacket != null) {
										// Only the first login response with a body, arriving
										// while no winner exists, picks the best channel.
										if (TextUtils.isEmpty(mBestIP) && responsePacket.isLoginResponsePacket() && responsePacket.getBody() != null) {											
											if(mSenPLoginPacketTime > 0){
												mAckLoginElapse = (int) (System.currentTimeMillis() - mSenPLoginPacketTime);
											}											
											mBestIP = address;
											mBestChannel = channel;
											// A later unplanned disconnect is now reported as
											// MODE_AUTO.
											mTcpMode = MODE_AUTO;
											/** 关闭除通道之外的链接 **/
											this.closeExceptChannel(channel);
											LoginPacket.LoginResult loginResult = new LoginPacket.LoginResult(responsePacket.getDecryBodyByte());
											PLog.logTcp("revc tcp login result:  " + loginResult.toString());
											int result = loginResult.getResult();
											// Results 0, 15 and 16 count as success; any other
											// result still keeps this channel as best but skips
											// onTcpConnected.
											if ((result == 0 || result == 15 || result == 16) && mListener != null) {
												PLog.logTcp("tcp login success!!! find best channel and ip: " + address);
												mListener.onTcpConnected();
											} else {
												PLog.logTcp("tcp login failed, because result is " + loginResult + " !!! find best channel and ip: " + address);
											}
										}
										// 服务器需要客户端发送response ack
										this.sendResonseAck(responsePacket);
										if (mListener != null) {
											mListener.onTcpDispatch(responsePacket);
										}
									}
								}
							}
						}
					}
				} catch (Exception e) {
					PLog.logTcp("TcpTask loop has exception, then exit task",e);
					break;
				}
				if (mLoginInterrupt) {
					break;
				} 
			}
			PLog.logTcp("nio loop break, channels size: " + mChannels.size() + ", interrupt: " + mLoginInterrupt + ", dispatch disconnected: " + mDispatchedTcpDisconnected);
			resetTimes();
			// false here because the heartbeat is cancelled at the end of run() instead.
			destory(false);
			if (mListener != null) {
				// A disconnect already reported by disconnectInner is not reported again; a login
				// interrupt is reported as a connect failure.
				if (!mLoginInterrupt && !mDispatchedTcpDisconnected) {
					mDispatchedTcpDisconnected = true;
					mListener.onTcpDisConnected(mTcpMode);
				} else if (mLoginInterrupt) {
					mListener.onTcpConnectFailed();
				}
			}
			mLoginInterrupt = false;
			if (mTcpHeartBeat != null) {
				mTcpHeartBeat.cancel();
			}
		}

		/**
		 * Sets the outer address list to null, so connect() on any task after this returns false
		 * until a new constructor stores one.
		 */
		public synchronized void destory(boolean cancelHeartBeat) {
			if (mAddrs != null) {
				mAddrs.clear();
				mAddrs = null;
			}
			closeChannels("tcp request close channel of destory action!!");
			closeSelector();
			mBestIP = "";
			mBestChannel = null;
			if (cancelHeartBeat) {
				mTcpHeartBeat.cancel();
			}
		}

		/**
		 * Each address is "host:port", and a missing port gives 0. The address string is attached
		 * to the key so later events can be matched to it. A failure on one address closes just
		 * that channel and goes on.
		 */
		private boolean connect() {
			if (mAddrs == null) {
				return false;
			}
			openSelector();
			for (int i = 0; mAddrs != null && i < mAddrs.size(); i++) {
				String addr = mAddrs.get(i);
				SocketChannel channel = null;
				try {
					channel = SocketChannel.open();
					Socket socket = channel.socket();
					if (socket != null) {
						// Turning off Nagle's algorithm sends small frames at once.
						socket.setTcpNoDelay(true);
					}
					channel.configureBlocking(false);
					String[] values = addr.split(":");
					String ip = values[0];
					int port = 0;
					if (values.length > 1) {
						port = Integer.parseInt(values[1]);
					}
					channel.connect(new InetSocketAddress(ip, port));
					channel.register(mSelector, SelectionKey.OP_CONNECT, addr);
					mChannels.add(channel);
					PLog.logTcp("nio connect index: " + i + ", ip: " + ip + ", port: " + port);
				} catch (Exception e) {
					PLog.logTcp("nio connect index: " + i + ", addr:" + addr + ", has exception!!!", e);
					this.closeChannel(channel, "nio connect index: " + i + ", addr:" + addr + ", has exception!!!");
				}
			}
			return mChannels.size() > 0 ? true : false;
		}

		/**
		 * Registering again replaces the interest set with OP_READ, so connect events for this
		 * channel stop.
		 */
		private void registerRead(SocketChannel channel, String address) {
			try {
				channel.register(mSelector, SelectionKey.OP_READ, address);
			} catch (Exception e) {
				this.closeChannel(channel, "registerRead has exception!!!");
				PLog.logTcp("registerRead has exception!!!", e);
			}
		}

		/**
		 * Returns true only when the caller should close the channel; on an IOException it closes
		 * the channel itself and returns false. A connect still pending makes it do nothing.
		 */
		private boolean login2Channel(SocketChannel channel, String csip, DataPacket loginPacket) {
			try {
				if(!TextUtils.isEmpty(mBestIP)){
					PLog.logTcp("has find best ip, don't handle address: " + csip);
					closeChannel(channel, "login channel: has find best ip!!!");
					//关闭当前通道
					return false;
				}
				if (channel.finishConnect() && !mIsLoginPacketSent) {
					int[] range = new int[1];
					// range[0] receives the version packet's length, the least count that counts
					// as a full write.
					ByteBuffer verPacket = getVerPacket(range);
					int count = sendConnectPacket(channel, csip, verPacket, false);
					if (count < range[0]) {
						return true; // close
					}
					ByteBuffer buffer = getByteBuffer(loginPacket.getHead(), loginPacket.getBody());
					mSenPLoginPacketTime = System.currentTimeMillis();
					count = sendConnectPacket(channel, csip, buffer, false);
					mIsLoginPacketSent = true;
					PLog.logTcp("sent login packet count: " + count + ", body: " + loginPacket.getBodyString());
				} else if (mIsLoginPacketSent) {
					PLog.logTcp("has sent prepare info packet!!!");
					return true;
				}
			} catch (IOException e) {
				this.closeChannel(channel, "finishConnect channel exception");
				PLog.logTcp("finishConnect channel exception, close channel()!!!", e);
				return false;
			}
			return false;
		}

		/**
		 * After writing it switches the channel to reading; if a winner already exists it closes
		 * the channel and returns 0.
		 */
		private int sendConnectPacket(SocketChannel channel, String csip, ByteBuffer byteBuffer, boolean invite) {
			if (TextUtils.isEmpty(mBestIP)) {
				int count = this.writeBuffer(channel, byteBuffer, invite);
				registerRead(channel, csip);
				return count;
			} else {
				this.closeChannel(channel, "best ip has find, then close channel");
				//关闭当前通道
				return 0;
			}
		}		
		
		/**
		 * Loops until the buffer is empty; a non-blocking write may return 0, so it keeps
		 * retrying. On an exception it closes the channel and returns the bytes written so far.
		 */
		private int writeBuffer(SocketChannel channel, ByteBuffer buffer, boolean invite) {
			int writed_to_os = 0;
			try {
				// The invite time is taken before the bytes go out.
				if (invite) {
					mSendInviteTime = DateUtil.formatDuring(System.currentTimeMillis());
				} 
				while (buffer.hasRemaining()) {				
					writed_to_os += channel.write(buffer);
				}				
				String remoteAddr = "";
				remoteAddr = channel.socket().getRemoteSocketAddress().toString();
				PLog.logTcp("[ -->> " + remoteAddr + " ] has writen buffer size: " + writed_to_os);
			} catch (Exception e) {
				this.closeChannel(channel, "tcp write buffer has exception!!");
				PLog.logTcp("writeBuffer has exception!!!", e);
			}
			return writed_to_os;
		}

		/**
		 * Reads exactly len bytes, polling while a non-blocking read returns 0; lengths outside
		 * 1..10000 return null without closing. End of stream or a short read closes the channel.
		 */
		private ByteBuffer readBuffer(int len, SocketChannel channel, String desc) {
			if (len <= 0 || len > 10000) {
				return null;
			}
			try {
				ByteBuffer buffer = ByteBuffer.allocate(len);
				buffer.clear();
				int readed = 0;
				int read = 0;
				// the last read is counted only on the next pass, so a -1 never enters readed
				while (read != -1 && readed < len) {
					readed += read;
					read = channel.read(buffer);
				}
				// -1 means the peer closed the stream.
				if (read == -1) {
					this.closeChannel(channel, "tcp read buffer error: current is " + read + ", readed: " + readed + ", length: " + len + ", reason: " + desc);
					return null;
				} else {
					if (readed == len) {
						buffer.flip();
						return buffer;
					} else {
						this.closeChannel(channel, "tcp read buffer error: current: " + read + ", readed: " + readed + ", length: " + len + ", reason: " + desc);
					}
				}
			} catch (IOException e) {
				PLog.logTcp("readBuffer has exception!!!", e);
				this.closeChannel(channel, "read buffer has exception, reason: " + desc);
			}
			return null;
		}

		/**
		 * Passes sync=false because the iterator has already removed each channel.
		 */
		private void closeChannels(String desc) {
			Iterator<SocketChannel> it = mChannels.iterator();
			while (it.hasNext()) {
				SocketChannel channel = it.next();
				it.remove();
				closeChannel(channel, false, desc);
			}
			mChannels.clear();
		}

		/**
		 * Keeps only the winning channel open and in the list.
		 */
		private void closeExceptChannel(SocketChannel exceptC) {
			Iterator<SocketChannel> it = mChannels.iterator();
			while (it.hasNext()) {
				SocketChannel channel = it.next();
				if (channel != exceptC) {
					it.remove();
					closeChannel(channel, false, "close except channel!!!");
				}
			}
		}

		private void closeChannel(SocketChannel channel, String desc) {
			closeChannel(channel, true, desc);
		}

		/**
		 * Closes the channel and cancels its key; sync removes it from the list for callers not
		 * iterating it. Closing the best channel clears the best IP too, so isConnected turns
		 * false. Exceptions are only logged.
		 */
		private void closeChannel(SocketChannel channel, boolean sync, String desc) {
			if (channel != null) {
				try {
					String remote_ip = "";
					if (channel.socket() != null) {
						SocketAddress addr = channel.socket().getRemoteSocketAddress();
						if (addr != null) {
							remote_ip = addr.toString();
						}
					}
					channel.close();
					SelectionKey key = channel.keyFor(mSelector);
					if (key != null) {
						PLog.logTcp("close channel, ip and port is " + remote_ip + ", reason: " + desc);
						key.cancel();
					}
					if (sync) {
						mChannels.remove(channel);
					}
					if (mBestChannel != null && mBestChannel == channel) {
						mBestChannel = null;
						mBestIP = "";
					}
				} catch (Exception e) {
					PLog.logTcp("close channel has exception!!!", e);
				}
			}
		}

		/**
		 * Creates a selector only when none exists; on failure it stays null and later registers
		 * throw, which connect() catches.
		 */
		private void openSelector() {
			if (mSelector == null) {
				try {
					mSelector = Selector.open();
				} catch (IOException e) {
					e.printStackTrace();
					PLog.logTcp("openSelector has exception!!!", e);
				}
			}
		}

		private void closeSelector() {
			if (mSelector != null) {
				try {
					mSelector.close();
				} catch (Exception e) {
					PLog.logTcp("close selector has exception!!!", e);
				}
				mSelector = null;
			}
		}

		/**
		 * The exit flag is set only when a selector exists.
		 */
		private void tryWakeupSelector() {
			try {
				if (mSelector != null) {
					mSelector.wakeup();
					mExit = true;
				}
			} catch (Exception e) {
				PLog.logTcp("wakeup select exception!!!", e);
			}
		}
		
		/**
		 * Only a head with T equal to 1 asks for an ack. The ack is the same head with T=0 and
		 * Tack=1 and no body; a positive sender id moves to the receiver id, e.g. fuid 42 becomes
		 * fuid 0 and tuid 42.
		 */
		private void sendResonseAck(ResponsePacket responsePacket) {
			HeadPacket headPacket = responsePacket.getHeadPacket();
			if (headPacket.getT() == 1) {
				PLog.logTcp("start send reponse ack of tack = 1");
				ResponsePacket response_ack_head_packet = new ResponsePacket(responsePacket.getHead(), null);
				response_ack_head_packet.getHeadPacket().setT(0);
				response_ack_head_packet.getHeadPacket().setTack(1);	
				long fuid = response_ack_head_packet.getHeadPacket().getFuid();
				if(fuid > 0){
					response_ack_head_packet.getHeadPacket().setFuid(0);
					response_ack_head_packet.getHeadPacket().setTuid(fuid);
				}
				ByteBuffer byteBuffer = getByteBuffer(response_ack_head_packet.getHead(), response_ack_head_packet.getBody());
				if (byteBuffer != null) {
					int writed = this.sendPacket(byteBuffer, false);
					PLog.logTcp("send response ack packet: " + response_ack_head_packet.getHeadPacket().toString() + ", count: " + writed);
				} else {
					PLog.logTcp("send response ack packet failed!!!");
				}
			}
		}
	}

	/** 去除重复地址 */
	private List<String> removeRepeatAddrs(List<String> src) {
		// A LinkedHashSet keeps the first occurrence in order, e.g. [a, b, a] becomes [a, b]; null
		// or empty input gives a new empty list.
		List<String> list = new ArrayList<String>();
		if (src != null && src.size() > 0) {
			Set<String> set = new LinkedHashSet<String>();
			set.addAll(src);
			list.addAll(set);
		}
		return list;
	}

	/**
	 * Callbacks run on the task thread, or on the thread running disconnectInner.
	 */
	public interface TcpConnectionListener {
		/** 建立成功 */
		public abstract void onTcpConnected();

		/** 建立失败 */
		public abstract void onTcpConnectFailed();

		/** 准备建立 */
		public abstract void onTcpPreparedConnect();

		/** 断开 */
		public abstract void onTcpDisConnected(int mode);

		/** 收到数据包 */
		public abstract void onTcpDispatch(ResponsePacket packet);
	}

	/** 重置各种时间变量 */
	private void resetTimes() {
		// Called at the end of run() and in disconnectInner, so a new connection starts its
		// timings from zero.
		this.mTcpHeartBeat.resetHeartBeatAckElapse();
		mSenPLoginPacketTime = 0;		
		mAckLoginElapse = 0;
	}

	/** 获得SDK版本、发布版本号 **/
	private ByteBuffer getVerPacket(int[] rangeLength) {
		// A fixed four-byte packet written before login; its length of 4 is the least write
		// login2Channel accepts.
		byte[] buffer = new byte[] { 0, 0, 0, 37 };
		ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
		if (rangeLength != null && rangeLength.length > 0) {
			rangeLength[0] = buffer.length;
		}
		return byteBuffer;
	}
}
