/*
 * Server settings screen. onCreateView inflates fragment_server. onViewCreated then looks up the
 * service toggle button and the address text view, and routes the button's clicks to a
 * MemoryEndClickListener constructed with this fragment instance.
 */
package cn.rendanix.app.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.rendanix.app.R;

import common.MemoryEndClickListener;

import server.Server;

public final class ServerFragment extends Fragment {

    public Button btSwitchService;
    public TextView ipAddressView;
    public Server serverAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        btSwitchService = view.findViewById(R.id.bt_switch_service);

        View findViewById = view.findViewById(R.id.tv_ip_address);
        ipAddressView = (TextView) findViewById;

        btSwitchService.setOnClickListener(new MemoryEndClickListener(this));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_server, container, false);
    }
}
