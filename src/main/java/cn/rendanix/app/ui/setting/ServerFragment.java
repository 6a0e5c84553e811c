package cn.rendanix.app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import cn.rendanix.app.R;
import cn.rendanix.app.service.WebService;
import cn.rendanix.app.widget.Toolbar;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

import app.settings.handler.ServerFragmentClickListener;

public final class ServerFragment extends y_2 {
    public Toolbar toolbar;
    public TextView tvIpAddress;
    public TextView tvSwitchService;
    public String serverUrl = "";

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        // Stays null when the interface list can't be read or no address qualifies;
        // WebService.ipAddress then keeps whatever value it already had.
        InetAddress address = null;
        Enumeration<NetworkInterface> interfaces;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
            interfaces = null;
        }
        if (interfaces != null) {
            // 取第一个非回环、非链路本地的 IPv4 地址
            search:
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                if (inetAddresses != null) {
                    for (InetAddress inetAddress : Collections.list(inetAddresses)) {
                        if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                            address = inetAddress;
                            break search;
                        }
                    }
                }
            }
        }
        if (address != null) {
            String hostAddress = address.getHostAddress();
            if (hostAddress != null) {
                WebService.ipAddress = hostAddress;
            }
        }
    }

    @Override
    public final View y(final LayoutInflater inflater, final ViewGroup container) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_server, container, false);
    }

    @Override
    public final void I(final View view) {
        toolbar = view.findViewById(R.id.toolbar);
        tvSwitchService = view.findViewById(R.id.bt_switch_service);
        tvIpAddress = view.findViewById(R.id.tv_ip_address);

        if (WebService.running) {
            tvSwitchService.setText(R.string.shutdown_service);
            serverUrl = "http://" + WebService.ipAddress + ":8080";
            updateIpAddressView();
        } else {
            tvSwitchService.setText(R.string.start_service);
        }

        toolbar.setBackButtonOnClickListener(new ServerFragmentClickListener(this, 0));
        toolbar.setHelpButtonOnClickListener(new ServerFragmentClickListener(this, 1));
        tvIpAddress.setOnClickListener(new ServerFragmentClickListener(this, 2));
        tvSwitchService.setOnClickListener(new ServerFragmentClickListener(this, 3));
    }

    public final void updateIpAddressView() {
        if (!serverUrl.equals("")) {
            tvIpAddress.setVisibility(View.VISIBLE);
            tvIpAddress.setText(serverUrl);
        } else {
            tvIpAddress.setVisibility(View.GONE);
        }
    }

}
