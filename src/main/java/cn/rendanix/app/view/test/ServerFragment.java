/*
 * Starts and binds WebService when its view is created, then wires the switch button to a
 * ServerToggleListener and keeps the button and the IP text view in public fields. The static
 * getters give other classes non-null access to those fields and to server, which this class
 * declares but never assigns itself.
 */
package cn.rendanix.app.view.test;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.shared.main.view.test.ServerConnection;
import app.shared.main.view.test.ServerToggleListener;

import cn.rendanix.app.R;
import cn.rendanix.app.web.WebService;

import n0.k.b.m;

import o0.a.a.a.a;

import p0.n.c.j;

public final class ServerFragment extends m {

    /**
     * server
     */
    public o0.d.a.f server;

    /**
     * toggle
     */
    public Button btSwitchService;

    /**
     * ip address
     */
    public TextView tvIpAddress;

    @Override
    public View N(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        j.e(inflater, "inflater");

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_server, container, false);
    }

    @Override
    public void c0(View view, Bundle savedInstanceState) {
        j.e(view, "view");

        // 绑定Service
        Intent intent = new Intent(j0(), WebService.class);
        ServiceConnection conn = new ServerConnection(this);
        // 启动Service
        j0().startService(intent);
        // 绑定Service
        j0().bindService(intent, conn, Context.BIND_AUTO_CREATE);

        btSwitchService = (Button) a.l(view, "view", R.id.bt_switch_service, "findViewById(R.id.bt_switch_service)");
        tvIpAddress = (TextView) view.findViewById(R.id.tv_ip_address);
        btSwitchService.setOnClickListener(new ServerToggleListener(this));
    }

    /**
     * @return the btSwitchService
     */
    public static final Button getBtSwitchService(ServerFragment fragment) {
        // Never returns null: an unset field makes j.k get called with the field name, and if that
        // returns, throw null raises NullPointerException.
        Button button = fragment.btSwitchService;
        if (button == null) {
            j.k("btSwitchService");
            throw null;
        }
        return button;
    }

    /**
     * @return the server
     */
    public static final o0.d.a.f getServer(ServerFragment fragment) {
        // Same non-null rule as above, and server stays null until something outside this class
        // assigns it, so an earlier call ends in the throw.
        o0.d.a.f server = fragment.server;
        if (server == null) {
            j.k("server");
            throw null;
        }
        return server;
    }

    /**
     * @return the tvIpAddress
     */
    public static final TextView getTvIpAddress(ServerFragment fragment) {
        TextView tvIpAddress = fragment.tvIpAddress;
        if (tvIpAddress == null) {
            j.k("tvIpAddress");
            throw null;
        }
        return tvIpAddress;
    }
}
