/*
 * Shows a centred dialog that lets the user upload music over the local Wi-Fi network. On init it
 * checks Wi-Fi connectivity and looks up a local IPv4 address. If both are present, it shows the
 * upload address and starts LiveBgmWebService; otherwise it shows a disconnected state. A receiver
 * for the file-add broadcast switches the dialog to an upload-result panel and posts a
 * WifiUploadMusicEvent on the EventBus. mIp is the address on screen and decides whether closing
 * asks for confirmation; onDestroy undoes the service start and receiver registration done in
 * initView.
 */
package com.yx.paopao.live.bgm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveBgmWifiBinding;
import com.yx.paopao.live.bgm.event.WifiUploadMusicEvent;
import com.yx.paopao.live.bgm.wifi.LiveBgmWebService;
import com.yx.paopao.util.FragmentUtil;
import com.yx.ui.dialog.CenterContainerDialog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.greenrobot.eventbus.EventBus;

public class LiveBgmWifiFragment extends PaoPaoBindDialogFragment<FragmentLiveBgmWifiBinding> {
    public static final String TAG = "LiveBgmWifiFragment";
    /**
     * Address currently on screen: set by updateWifiStatu, reused by showUploadReslt, and null or
     * empty when disconnected, which lets confirmDismiss close without asking.
     */
    private String mIp;

    public static LiveBgmWifiFragment newInstance() {
        LiveBgmWifiFragment liveBgmWifiFragment = new LiveBgmWifiFragment();
        return liveBgmWifiFragment;
    }
    @Override
    protected int getWindowWidth() {
        // Fixed width of 327dp converted to pixels for the screen density; the height wraps its
        // content.
        return ScreenUtil.dip2px(mContext, 327F);
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0.5F;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_bgm_wifi;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        boolean isWifiConnected = NetworkUtils.isWifiConnected(getContext());
        String ip = getLocalIpAddress();
        PLog.d(TAG, "ip  " + ip);
        // Both checks are needed because getLocalIpAddress scans every interface, so an address
        // can be found while Wi-Fi is off, for example on a mobile-data interface.
        if (!TextUtils.isEmpty(ip) && isWifiConnected) {
            updateWifiStatu(ip);
            // The service starts only in the connected branch; the stop in onDestroy runs either
            // way, and stopping a service that is not running just returns false.
            startMusicService();
        } else {
            updateWifiStatu(null);
        }

        mBinding.ivClose.setOnClickListener(v-> confirmDismiss());
        // The receiver is registered here and unregistered in onDestroy, so this pairing relies on
        // initView having run before the fragment is destroyed.
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMusicService();
        unregisterReceiver();
    }


    /**
     * Handles the file-add broadcast. It ignores a null intent, an empty action, a missing path or
     * a path that does not end in ".mp3". For a valid path it shows the file name and posts the
     * full path as a WifiUploadMusicEvent.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PLog.d(TAG, "FILE_UPLPAD_ACITON_ADD");
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            String action = intent.getAction();
            String musicPath = "";
            if ("action.com.paopaolive.file.add".equals(action)) {
                musicPath = intent.getStringExtra("action.com.paopaolive.file.add");
                // An empty or non-mp3 path returns before any view change or event, so other file
                // types are dropped silently.
                if (TextUtils.isEmpty(musicPath) || !musicPath.endsWith(".mp3")) {
                    return;
                }
                // Example: "/sdcard/music/song.mp3" gives the index of the last slash, so the name
                // is "song.mp3"; with no slash, lastIndexOf returns -1 and the whole path is used.
                int lastindex = musicPath.lastIndexOf("/");
                String name = musicPath.substring(lastindex + 1, musicPath.length());
                showUploadReslt(name);
            }
            EventBus.getDefault().post(new WifiUploadMusicEvent(musicPath));
        }
    };

    private void registerReceiver() {
        PLog.d(TAG, "registerReceiver  ");
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("action.com.paopaolive.file.add");
        getContext().registerReceiver(mBroadcastReceiver, intentfilter);
    }

    private void unregisterReceiver() {
        PLog.d(TAG, "unregisterReceiver  ");
        getContext().unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Always resets to the status panel and hides the upload result. An empty ip selects the
     * disconnected texts and off icon, and hides the IP line with INVISIBLE so the layout keeps
     * its space.
     */
    private void updateWifiStatu(String ip) {
        mIp = ip;
        mBinding.llWifiStatus.setVisibility(View.VISIBLE);
        mBinding.llWifiResult.setVisibility(View.GONE);
        if (TextUtils.isEmpty(ip)) {
            mBinding.wifimangerConnectStatuText.setText(getText(R.string.live_wifimanager_disconnected));
            mBinding.wifimangerInfoDesc.setText(getText(R.string.live_wifimanager_disconnected_desc));
            mBinding.wifimangerInfoIp.setVisibility(View.INVISIBLE);
            mBinding.wifimangerInfoWarn.setText(getText(R.string.live_wifimanager_check_faild));
            mBinding.wifimangerConnectStatuImage.setImageResource(R.drawable.pic_wifi_off);
        } else {
            mBinding.wifimangerConnectStatuText.setText(getText(R.string.live_wifimanager_connected));
            mBinding.wifimangerInfoDesc.setText(getText(R.string.live_wifimanager_connected_desc));
            mBinding.wifimangerInfoIp.setVisibility(View.VISIBLE);
            setIpText(mBinding.wifimangerInfoIp, mIp);
            mBinding.wifimangerInfoWarn.setText(getText(R.string.live_wifimanager_connected_warn));
            mBinding.wifimangerConnectStatuImage.setImageResource(R.drawable.pic_wifi_on);
        }
    }

    /**
     * Swaps to the result panel and shows the uploaded name, with the same address taken from mIp.
     */
    private void showUploadReslt(String name) {
        mBinding.llWifiStatus.setVisibility(View.GONE);
        mBinding.llWifiResult.setVisibility(View.VISIBLE);
        mBinding.wifimangerUploadNameContent.setText(name);
        setIpText(mBinding.wifimangerUploadIp, mIp);
    }

    private void setIpText(TextView textView, String ip) {
        textView.setText("http://" + ip + ":1455/");
    }

    private void confirmDismiss() {
        // With no address there is nothing to lose, so the dialog closes at once; otherwise the
        // user must confirm.
        if (TextUtils.isEmpty(mIp)) {
            FragmentUtil.hideFragment(getActivity(), TAG);
            return;
        }

        CenterContainerDialog dialog  = new CenterContainerDialog(mContext);
        // Only the left/right button row is shown; the single button and the title are hidden,
        // leaving the description as the message.
        dialog.getBottomLeftRightRoot().setVisibility(View.VISIBLE);
        dialog.getButton().setVisibility(View.GONE);
        dialog.getTitle().setVisibility(View.GONE);
        dialog.setDimAmount(0.5f);
        dialog.getTitleDesc().setText(StringUtils.getString(R.string.live_wifimanager_exit_confirm));
        dialog.getOkButton().setText(StringUtils.getString(R.string.dialog_ok));
        dialog.getOkButton().setOnClickListener(v->{
            dialog.dismiss();
            // The fragment is hidden through FragmentUtil by TAG rather than dismissed directly.
            FragmentUtil.hideFragment(getActivity(), TAG);
        });
        dialog.getCancelButton().setTextColor(mContext.getResources().getColor(R.color.color_b4b4b4));
        dialog.getCancelButton().setText(StringUtils.getString(R.string.dialog_cancel));
        dialog.getCancelButton().setOnClickListener(v->{
            dialog.dismiss();
        });
        dialog.show();
    }

    private void startMusicService() {
        PLog.d(TAG, "startMusicService");
        Intent intent = new Intent(getContext(), LiveBgmWebService.class);
        getContext().startService(intent);
    }

    private void stopMusicService() {
        PLog.d(TAG, "stopMusicService");
        Intent intent = new Intent(getContext(), LiveBgmWebService.class);
        getContext().stopService(intent);
    }

    /**
     * Walks all network interfaces in enumeration order and returns the first non-loopback IPv4
     * address as text; IPv6 addresses are skipped. It returns null if nothing matches or if the
     * enumeration throws, in which case the stack trace is printed.
     */
    private String getLocalIpAddress() {
        String ipInfo = null;
        try {
            for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements();) {
                NetworkInterface netI = enNetI.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = netI.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    String ipAddress = inetAddress.getHostAddress();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        ipInfo = ipAddress.toString();
                        return ipInfo;
                    }
                }
            }
        } catch (Exception ex) {
                ex.printStackTrace();
        }
        return ipInfo;
    }
}
