/*
 * Reads connectivity, Wi-Fi, cellular signal and subscriber details from the Android system
 * services and reduces them to small ints or strings, with most methods catching failures and
 * returning a fallback value. getConnectType sorts the active network into the TYPE_* codes,
 * isWifi builds on it, and getConnectionTypeName turns a code back into a label. The Wi-Fi helpers
 * fetch the current connection info on every call. lockWifi and unLockWifi share the one static
 * lock held in mWifiLock, and no other state is kept between calls.
 */
package com.yx.framework.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;

public class NetworkUtils
{
	/**
	 * Codes returned by getConnectType and read by getConnectionTypeName; the value 1 of TYPE_WIFI
	 * is also compared directly with NetworkInfo.getType() in isWifiConnected.
	 */
	public static final int TYPE_NONE = 0;
	public static final int TYPE_WIFI = 1;
	public static final int TYPE_MOBILE_GRPS = 2;
	public static final int TYPE_MOBILE_3G = 3;
	public static final int TYPE_MOBILE_4G = 4;
	/**
	 * Created on the first lockWifi call and then reused for the life of the process; unLockWifi
	 * only releases it and never clears it.
	 */
	private static WifiManager.WifiLock mWifiLock = null;

	public static boolean isConnected(Context dpContext)
	{
		// True only when an active network exists, reports connected and is in the CONNECTED
		// state; any exception from the service lookup gives false.
		boolean netDate = false;
		try
		{
			ConnectivityManager manager = getConnectServicve(dpContext);
			NetworkInfo info = manager.getActiveNetworkInfo();
			if (info == null || !info.isConnected() || info.getState() != NetworkInfo.State.CONNECTED)
			{
				netDate = false;
			}
			else
			{
				netDate = true;
			}
		}
		catch (Exception e)
		{
			netDate = false;
		}
		return netDate;
	}

	public static int getConnectType(Context context)
	{
		// No try here, so an exception from getConnectTypeInner reaches the caller.
		int type = getConnectTypeInner(context);
		return type;
	}
	
	/**
	 * Example: a connected network named "WIFI" lower-cases to "wifi" and gives TYPE_WIFI, while a
	 * connected "MOBILE" network with subtype LTE gives TYPE_MOBILE_4G.
	 */
	public static int getConnectTypeInner(Context context)
	{
		ConnectivityManager manager = getConnectServicve(context);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network on API levels above 19, the mobile network entry is read instead.
		// A type name of "Cellular" there returns TYPE_MOBILE_3G without checking that it is
		// connected; any other name falls through to the connected check below.
		if(info == null && Build.VERSION.SDK_INT>19){
		    info = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if(info == null)
				return TYPE_NONE;
			String netTypeName = info.getTypeName();
			if("Cellular".equalsIgnoreCase(netTypeName)){
				return TYPE_MOBILE_3G;
			}
		}
		// -1 marks a missing network, but the null check below already returns TYPE_NONE in that
		// case.
		int netSubType = info != null ? info.getSubtype() : -1;
		if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED)
		{
			String netTypeName = info.getTypeName();
			if(!TextUtils.isEmpty(netTypeName)){
				netTypeName = netTypeName.toLowerCase();
				if ("wifi".equals(netTypeName))
					return TYPE_WIFI;
				else if (netTypeName.contains("mobile"))
				{
					// Subtypes not listed, unknown ones included, fall to default and count as
					// TYPE_MOBILE_GRPS, the same as the listed 2G subtypes.
					switch (netSubType)
					{
					// 3G网络
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_HSPAP:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
						return TYPE_MOBILE_3G;
					case TelephonyManager.NETWORK_TYPE_LTE:
						return TYPE_MOBILE_4G;
					// 2G网络
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_IDEN:
					default:
						return TYPE_MOBILE_GRPS;
					}
				}else if("cellular".equals(netTypeName)){
					// Networks named "cellular" only single out LTE; every other subtype is
					// reported as TYPE_MOBILE_3G.
					if(netSubType == TelephonyManager.NETWORK_TYPE_LTE)
						return TYPE_MOBILE_4G;
					return TYPE_MOBILE_3G;
				}
			}	
		}
		// Reached when the network is missing or not connected, or when its type name is empty or
		// is not wifi, mobile or cellular.
		return TYPE_NONE;
	}

	public static boolean isWifi(Context context)
	{
		return getConnectType(context) == TYPE_WIFI;
	}

	public static String getConnectionTypeName(int type)
	{

		// Any code outside the TYPE_* values gives "none".
		switch (type)
		{
		case TYPE_WIFI:
			return "wifi";
		case TYPE_MOBILE_GRPS:
			return "2G";
		case TYPE_MOBILE_3G:
			return "3G";
		case TYPE_MOBILE_4G:
			return "4G";
		case TYPE_NONE:
		default:
			return "none";
		}
	}

	/**
	 * 当前wifi 是否连接
	 */

	public static boolean isWifiConnected(Context dpContext)
	{
		NetworkInfo net = getConnectServicve(dpContext).getActiveNetworkInfo();
		// Not wrapped in try, so a failing service lookup throws. TYPE_WIFI is 1, the same value
		// as ConnectivityManager.TYPE_WIFI.
		return net != null && net.getType() == TYPE_WIFI && net.isConnected();
	}

	/**
	 * 当前wifi信号强度
	 */

	public static int wifiRSsi(Context dpContext)
	{
		// -100 is returned when the Wi-Fi service fails or gives no connection info; otherwise the
		// result is the raw RSSI.
		int rssi = -100;
		try
		{
			WifiInfo wi = getWifiServicve(dpContext).getConnectionInfo();
			if (wi != null)
			{
				rssi = wi.getRssi();
			}
		}
		catch (Exception ex)
		{
		}
		return rssi;
	}

	/**
	 * 连接的wifi名称，如果没连接，返回""
	 */

	public static String wifiSsid(Context dpContext)
	{
		// Stays "" when the lookup fails or gives no info; otherwise the getSSID result is passed
		// through unchanged.
		String ssid = "";
		try
		{
			WifiInfo wi = getWifiServicve(dpContext).getConnectionInfo();
			if (wi != null)
			{
				ssid = wi.getSSID();
			}
		}
		catch (Exception ex)
		{
		}
		return ssid;
	}

	/**
	 * 本机的MAC地址。
	 * 
	 */

	public static String getMacAddress(Context dpContext)
	{
		WifiInfo wInfo = null;
		try
		{
			wInfo = getWifiServicve(dpContext).getConnectionInfo();
		}
		catch (Exception e)
		{
		}
		// The address is rebuilt with its colons removed, so "0a:1b" becomes "0a1b". An address
		// with no colon, or an empty or missing one, leaves the builder empty, and "" is returned.
		StringBuilder builder = new StringBuilder();
		if (wInfo != null)
		{
			String macAddress = wInfo.getMacAddress();
			if (!TextUtils.isEmpty(macAddress))
			{
				if (macAddress.indexOf(":") > -1)
				{
					String[] macs = macAddress.split(":");
					for (String mac : macs)
					{
						builder.append(mac);
					}
				}
			}
		}
		return builder.toString();
	}

	/**
	 * 本机的链接的wifi的BSSID。
	 * 
	 */

	public static String getBSSID(Context dpContext)
	{
		WifiInfo wInfo = null;
		try
		{
			wInfo = getWifiServicve(dpContext).getConnectionInfo();
		}
		catch (Exception e)
		{
		}
		// Stays "" when Wi-Fi info is unavailable or the BSSID is null or empty.
		String bssid = "";
		if (wInfo != null)
		{
			String macAddress = wInfo.getBSSID();
			if (!TextUtils.isEmpty(macAddress))
			{
				bssid = macAddress;
			}
		}
		return bssid;
	}

	/*
	 * wifi占用
	 */

	public static void lockWifi(Context dpContext)
	{
		// All callers share one lock. Because it is not reference counted, several lockWifi calls
		// are undone by one release, and the isHeld check skips a second acquire.
		if (mWifiLock == null)
		{
			WifiManager wm = (WifiManager) dpContext.getSystemService(Context.WIFI_SERVICE);
			mWifiLock = wm.createWifiLock("youxin");
			mWifiLock.setReferenceCounted(false);
		}
		if (!mWifiLock.isHeld())
			mWifiLock.acquire();
	}

	public static void unLockWifi()
	{
		// Does nothing if lockWifi never ran or the lock is already released.
		if (mWifiLock != null && mWifiLock.isHeld())
			mWifiLock.release();
	}

	private static WifiManager getWifiServicve(Context dpContext)
	{
		return (WifiManager) dpContext.getSystemService(Context.WIFI_SERVICE);
	}

	private static ConnectivityManager getConnectServicve(Context dpContext)
	{
		return (ConnectivityManager) dpContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static int getMobileDbm(Context context)
	{
		// -1 is returned below API 17, when there is no cell info or no registered cell, or when a
		// lookup throws; NoClassDefFoundError is caught as well as Exception.
		int dbm = -1;
		try
		{
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (Build.VERSION.SDK_INT >= 17)
			{
				List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();
				if (null != cellInfoList)
				{
					// Each registered cell overwrites dbm, so with several registered cells the
					// last one in the list wins; unregistered cells are skipped.
					for (CellInfo cellInfo : cellInfoList)
					{
						if (cellInfo.isRegistered())
						{
							if (cellInfo instanceof CellInfoGsm)
							{
								CellInfoGsm cellInfogsm = (CellInfoGsm) cellInfo;
								CellSignalStrengthGsm cellSignalStrengthGsm = cellInfogsm.getCellSignalStrength();
								dbm = cellSignalStrengthGsm.getDbm();
							}
							else if (cellInfo instanceof CellInfoCdma)
							{
								CellInfoCdma cellInfocdma = (CellInfoCdma) cellInfo;
								CellSignalStrengthCdma cellSignalStrengthCdma = cellInfocdma.getCellSignalStrength();
								dbm = cellSignalStrengthCdma.getDbm();
							}
							else if (cellInfo instanceof CellInfoWcdma)
							{
								// WCDMA readings are taken only on API 18 and above; on 17 such a
								// cell leaves dbm unchanged.
								if (Build.VERSION.SDK_INT >= 18)
								{
									CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
									CellSignalStrengthWcdma cellSignalStrengthWcdma = cellInfoWcdma.getCellSignalStrength();
									dbm = cellSignalStrengthWcdma.getDbm();
								}

							}
							else if (cellInfo instanceof CellInfoLte)
							{
								CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
								CellSignalStrengthLte cellSignalStrengthLte = cellInfoLte.getCellSignalStrength();
								dbm = cellSignalStrengthLte.getDbm();
							}
						}
					}
				}
			}
		}
		catch (Exception ignored)
		{
		}
		catch (NoClassDefFoundError tignore)
		{
		}
		return dbm;
	}
	
	public static int getIspType(Context context){
		// Gives 1, 2 or 3 by which group of subscriber ID prefixes matches, and 0 when none match
		// or the ID cannot be read; a null ID throws inside the try and so also gives 0.
		int isptype=0;
		try{
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String IMSI = telephonyManager.getSubscriberId();
	        if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
	            isptype=1;//中国移动
	        } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
	        	isptype=2;//中国联通
	        } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
	        	isptype=3;//中国电信
	        }
		}catch(Exception ex){}
		return isptype;
	}
}
