/*
 * Static helpers with no shared state: format checks for mainland mobile numbers and ID numbers
 * (the ID check also shows a toast when it fails), the device's current IPv4 address taken from
 * Wi-Fi info or the network interfaces, clipboard copy, and switching an EditText between editable
 * and read-only.
 */
package com.seltano.jkxr.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.EditText;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 常用工具：手机号 / 身份证校验、本机 IP、复制、输入框可编辑状态
 */
public class Utils {

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    public static boolean isMobileNO(String mobile) {
        // The null check comes first, so null gives false instead of throwing; matches() must
        // cover the whole string, so spaces or a country prefix also give false.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 本机 IP（提交评论、登录等接口时上报）：WiFi 下取 WiFi 分配的地址，其他网络取第一个非回环的 IPv4 地址；
     * 没有网络时返回 ""
     */
    public static String getIPAddress(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both end up at the empty-string
        // return below.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        // On Wi-Fi a 0 address from WifiInfo falls through to the interface scan rather than being
        // formatted as 0.0.0.0.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null && wifiInfo.getIpAddress() != 0) {
                    return intIP2StringIP(wifiInfo.getIpAddress());
                }
            }
        }
        try {
            // Interfaces are walked in the order the system lists them and the first non-loopback
            // IPv4 address wins; IPv6 addresses are skipped, so a device with only IPv6 gets the
            // empty string.
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en != null && en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> addresses = intf.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** WifiInfo 的 int 地址（小端）转成点分十进制 */
    private static String intIP2StringIP(int ip) {
        // The lowest byte is the first octet: 0x0100A8C0 gives 0xC0=192, 0xA8=168, 0x00=0, 0x01=1,
        // i.e. 192.168.0.1. Each byte is masked with 0xFF, so sign extension from >> on negative
        // ints does not leak in.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
    }

    /** 复制文本到剪贴板 */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** 设置输入框是否可编辑 */
    public static void EditTextEnable(boolean enable, EditText editText) {
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
        editText.setClickable(enable);
        editText.setLongClickable(enable);
        editText.setCursorVisible(enable);
        editText.setEnabled(enable);
        if (!enable) {
            editText.clearFocus();
        }
    }

    /**
     * Weights for the 17 body digits of an 18-digit ID, applied position by position; ID_CHECK is
     * indexed by the weighted sum mod 11 to give the expected last character.
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验身份证号（18 位：地区码、出生日期、校验码；15 位老号码只校验格式），不合格时提示
     */
    public static boolean isLegalId(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            FToast.show(context, "请输入身份证号");
            return false;
        }
        // Upper-casing lets a lower-case x check digit pass both the [0-9X] pattern and the
        // ID_CHECK comparison.
        id = id.toUpperCase();
        boolean legal;
        // 15-digit numbers get only a format check of area code, two-digit year, month and day;
        // they have no check digit to verify.
        if (id.length() == 15) {
            legal = id.matches("^[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
        } else if (id.length() == 18
                && id.matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9X]$")) {
            // The pattern guarantees the first 17 chars are digits, so charAt(i) - '0' is always
            // 0..9. Example: a sum of 123 gives 123 % 11 = 2 and ID_CHECK[2] = 'X', so the last
            // char must be X.
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
            }
            legal = ID_CHECK[sum % 11] == id.charAt(17);
        } else {
            legal = false;
        }
        if (!legal) {
            FToast.show(context, "请输入正确的身份证号");
        }
        return legal;
    }
}
