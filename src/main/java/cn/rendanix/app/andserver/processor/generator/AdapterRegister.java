/*
 * Keeps, per package name, the adapters to register and hands them to the delegate at
 * registration. The constructor seeds a "default" entry holding one ControllerAdapter. onRegister
 * merges the package's own list with that default list, then adds each adapter to the delegate's e
 * collection.
 */
package cn.rendanix.app.andserver.processor.generator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.shared.main.web.ControllerAdapter;

import o0.d.a.d;
import o0.d.a.j.a;
import o0.d.a.j.b;

/**
 * Add adapters to AndServer.
 */
public final class AdapterRegister implements a {

    private Map<String, List<o0.d.a.h.i.a>> mMap;

    public AdapterRegister() {
        this.mMap = new HashMap();
        List<o0.d.a.h.i.a> defaultList = new ArrayList<>();
        defaultList.add(new ControllerAdapter());
        mMap.put("default", defaultList);


    }

    @Override
    public void onRegister(Context context, String packageName, b delegate) {
        List<o0.d.a.h.i.a> adapterList = mMap.get(packageName);
        // A package with no entry starts from an empty list, so it receives only the default
        // adapters.
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }
        List<o0.d.a.h.i.a> defaultAdapter = mMap.get("default");
        if (defaultAdapter != null && !defaultAdapter.isEmpty()) {
            adapterList.addAll(defaultAdapter);
        }

        if (!adapterList.isEmpty()) {
            for (o0.d.a.h.i.a adapter : adapterList) {
                d register = (d) delegate;
                Objects.requireNonNull(register);
                o0.c.a.a.a.f0(adapter, "The adapter cannot be null.");
                // The contains check stops an adapter that is already in e from being added a
                // second time.
                if (!register.e.contains(adapter)) {
                    register.e.add(adapter);
                }
            }
        }
    }
}
