/*
 * Background loop that reads UDP datagrams from the activity's socket and turns each one into a
 * handler message. A reply containing "HF-LPB100" is a device announcement: the text before the
 * first comma is taken as the sender address, acknowledged with "+ok" and recorded once in ipList.
 * Other replies are split into "+ok" and the rest. The loop ends only when receive throws.
 */
package com.valnovik.device.ui.wifi.activity;

import android.os.Bundle;
import android.os.Message;

import java.io.IOException;
import java.net.DatagramPacket;

import kstar.mycommon.commonutils.LogUtils;

class UdpReceiveRunnable implements Runnable{
    final SetWifiActivity activity;

    UdpReceiveRunnable(SetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (true) {
            // Datagrams longer than 1024 bytes are cut to the buffer size.
            byte[] recvBuff = new byte[1024];
            DatagramPacket recvPacket = new DatagramPacket(recvBuff, recvBuff.length);
            try {
                activity.socket.receive(recvPacket);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.logd(e.getMessage());
                return;     // the socket is closed: the screen has ended
            }

            String receive = new String(recvPacket.getData(), 0, recvPacket.getLength()) + "\r\n";
            LogUtils.logd("recv--->" + receive);
            Message message = new Message();
            if (receive.contains("HF-LPB100")){
                String ip = receive.substring(0,receive.indexOf(","));
                activity.sendCommand(ip,"+ok",false);
                if (!activity.ipList.contains(ip)){
                    LogUtils.logd("device-->" + ip);
                    activity.ipList.add(ip);
                    message.what = 1;
                }else {
                    // A repeated announcement is acknowledged again but posts no message.
                    continue;
                }

            }else if(receive.contains("+ok")){
                message.what = 2;
            }else {
                message.what = 3;
            }
            Bundle bundle = new Bundle();
            bundle.putString("msg", receive);
            message.setData(bundle);
            activity.handler.sendMessage(message);
        }
    }
}
