/*
 * Tracks whether any network offers internet access. The constructor registers networkCallback for
 * networks with the internet capability, and stop unregisters it. isConnected queries the system
 * on every call. The static notify method recomputes the state after one network changes and
 * passes the result to the listener.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.google.android.material.datepicker.d_2;

import f2.h_2;

import kotlin.Unit;

import x5.k_2;

public final class ConnectivityNetworkMonitor implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkListener listener;
    public final h_2 networkCallback;

    public ConnectivityNetworkMonitor(ConnectivityManager connectivityManager, NetworkListener networkListener) {
        this.connectivityManager = connectivityManager;
        this.listener = networkListener;
        this.networkCallback = new h_2(1, this);
        // 12 = NetworkCapabilities.NET_CAPABILITY_INTERNET
        NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
        connectivityManager.registerNetworkCallback(build, networkCallback);
    }

    /**
     * Scans all networks and stops at the first one that counts as connected; for the network that
     * changed, it trusts the available flag instead of its capabilities. Example: if network A is
     * lost (available false) and network B has internet, the result is true; with only A, or with
     * no networks, it is false. If callbacks.i holds a value the result goes into k; otherwise a()
     * is called.
     */
    public static final void notifyNetworkAvailability(ConnectivityNetworkMonitor monitor, Network network, boolean available) {
        boolean hasInternet;
        boolean anyConnected;
        Network[] allNetworks = monitor.connectivityManager.getAllNetworks();
        int length = allNetworks.length;
        int i = 0;
        while (true) {
            // Reset on every pass, so it reflects only the current candidate.
            hasInternet = false;
            if (i >= length) {
                anyConnected = false;
                break;
            }
            Network candidate = allNetworks[i];
            if (d_2.d(candidate, network)) {
                hasInternet = available;
            } else {
                NetworkCapabilities networkCapabilities = monitor.connectivityManager.getNetworkCapabilities(candidate);
                if (networkCapabilities != null ? networkCapabilities.hasCapability(12) : false) {
                    hasInternet = true;
                }
            }
            if (hasInternet) {
                anyConnected = true;
                break;
            }
            i++;
        }
        k_2 callbacks = (k_2) monitor.listener;
        kotlin.Unit unit;
        if (callbacks.i.get() != null) {
            callbacks.k = anyConnected;
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            callbacks.a();
        }
    }

    @Override
    public final boolean isConnected() {
        Network[] allNetworks = this.connectivityManager.getAllNetworks();
        boolean connected = false;
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null ? networkCapabilities.hasCapability(12) : false) {
                connected = true;
            }
            if (connected) {
                break;
            }
        }
        return connected;
    }

    @Override
    public final void stop() {
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
