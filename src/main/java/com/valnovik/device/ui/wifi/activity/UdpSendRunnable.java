/*
 * Sends one AT command as a UDP datagram from the activity's shared socket to activity.port; an
 * IOException is only printed.
 */
package com.valnovik.device.ui.wifi.activity;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;

import kstar.mycommon.commonutils.LogUtils;

class UdpSendRunnable implements Runnable{
    final SetWifiActivity activity;
    final String ip;
    final String command;
    final boolean appendCrlf;

    UdpSendRunnable(SetWifiActivity activity, String ip, String command, boolean appendCrlf) {
        this.activity = activity;
        this.ip = ip;
        this.command = command;
        this.appendCrlf = appendCrlf;
    }

    @Override
    public void run() {
        try {
            InetAddress address = null;
            // A null ip means the device chosen earlier, activity.selectedIp, which the handler
            // sets once the first device is found.
            if (ip == null){
                address = InetAddress.getByName(activity.selectedIp);
            }else {
                address = InetAddress.getByName(ip);
            }
            LogUtils.logd("ip+port:" + address + "  " + activity.port);
            String at = "AT+H";
            // A null command falls back to "AT+H".
            if (command == null){
                at = "AT+H" ;
            }else {
                at = command;
            }
            // With appendCrlf, "AT+WSSSID=Home" goes out as "AT+WSSSID=Home\r\n"; the "+ok"
            // acknowledgement from the receive loop is sent without it.
            if (appendCrlf){
                at += "\r\n";
            }
            // getBytes uses the platform default charset.
            byte[] bytes = at.getBytes();
            DatagramPacket dp = new DatagramPacket(bytes, bytes.length, address, activity.port);
            activity.socket.send(dp);
            LogUtils.logd("send-->" + at);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
