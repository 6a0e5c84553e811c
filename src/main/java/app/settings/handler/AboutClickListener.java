package app.settings.handler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.support.AppHelpersKt;
import app.support.q_2;

import cn.rendanix.app.R;
import cn.rendanix.app.ui.setting.AboutFragment;

import e1.e0_2;

import java.util.List;

/**
 * The class keeps no state beyond its two final fields, so one instance can serve repeated clicks.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    /**
     * Values 0 to 4 select the numbered cases. Any other value, negative ones included, takes the
     * default branch.
     */
    public final int action;

    public AboutClickListener(AboutFragment aboutFragment, int action) {
        this.fragment = aboutFragment;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = AboutFragment.INITIAL_VALUE;
        switch (this.action) {
            case 0:
                AboutFragment aboutFragment = this.fragment;
                q_2.t(aboutFragment).m();
                return;
            case 1:
                AboutFragment aboutFragment2 = this.fragment;
                Context context = aboutFragment2.N();
                Intent intent = new Intent("android.intent.action.VIEW");
                String str = null;
                // This looks up the app's own package name. NameNotFoundException is swallowed,
                // which leaves str as null.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    str = packageInfo.packageName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                intent.setData(Uri.parse("market://details?id=" + str));
                // Prefer the first installed store; falls back to Coolapk.
                String[] mmm = {"com.coolapk.market", "com.coolapk.market.activity.AppViewActivity"};
                // Each mmm pair is a package name followed by an activity class inside that
                // package. When several listed stores are installed, the one tested first wins,
                // and the array keeps its starting pair if none match.
                if (AppHelpersKt.isPackageInstalled(context, "com.xiaomi.market")) {
                    mmm[0] = "com.xiaomi.market";
                    mmm[1] = "com.xiaomi.market.ui.AppDetailActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.bbk.appstore")) {
                    mmm[0] = "com.bbk.appstore";
                    mmm[1] = "com.bbk.appstore.ui.AppStoreTabActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.oppo.market")) {
                    mmm[0] = "com.oppo.market";
                    mmm[1] = "a.a.a.aoz";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.huawei.appmarket")) {
                    mmm[0] = "com.huawei.appmarket";
                    mmm[1] = "com.huawei.appmarket.service.externalapi.view.ThirdApiActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "zte.com.market")) {
                    mmm[0] = "zte.com.market";
                    mmm[1] = "zte.com.market.view.zte.drain.ZtDrainTrafficActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.coolapk.market")) {
                    mmm[0] = "com.coolapk.market";
                    mmm[1] = "com.coolapk.market.activity.AppViewActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.qihoo.appstore")) {
                    mmm[0] = "com.qihoo.appstore";
                    mmm[1] = "com.qihoo.appstore.distribute.SearchDistributionActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.meizu.mstore")) {
                    mmm[0] = "com.meizu.mstore";
                    mmm[1] = "com.meizu.flyme.appcenter.activitys.AppMainActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.tencent.android.qqdownloader")) {
                    mmm[0] = "com.tencent.android.qqdownloader";
                    mmm[1] = "com.tencent.pangu.link.LinkProxyActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.pp.assistant")) {
                    mmm[0] = "com.pp.assistant";
                    mmm[1] = "com.pp.assistant.activity.MainActivity";
                } else if (AppHelpersKt.isPackageInstalled(context, "com.UCMobile")) {
                    mmm[0] = "com.UCMobile";
                    mmm[1] = "com.pp.assistant.activity.PPMainActivity";
                }
                intent.setClassName(mmm[0], mmm[1]);
                PackageManager packageManager2 = context.getPackageManager();
                // The intent is resolved before it is started, because starting an unresolvable
                // explicit intent throws ActivityNotFoundException. An empty list, for example
                // when the chosen class is missing from that package, leads to the no-market toast
                // instead.
                List<ResolveInfo> queryIntentActivities = packageManager2.queryIntentActivities(intent, 1);
                if (queryIntentActivities.size() > 0) {
                    context.startActivity(intent);
                    return;
                } else {
                    Toast.makeText(context, "没有安装应用市场", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                AboutFragment aboutFragment3 = this.fragment;
                e0_2 navController = q_2.t(aboutFragment3);
                Bundle bundle = new Bundle();
                bundle.putString("URL", "file:///android_asset/html/privacy.html");
                navController.k(R.id.navigation_web, bundle);
                return;
            case 3:
                AboutFragment aboutFragment4 = this.fragment;
                e0_2 navController2 = q_2.t(aboutFragment4);
                Bundle bundle2 = new Bundle();
                bundle2.putString("URL", "file:///android_asset/html/agreement.html");
                navController2.k(R.id.navigation_web, bundle2);
                return;
            case 4:
                AboutFragment aboutFragment5 = this.fragment;
                // Action 4 only shows this fixed-text toast and does nothing else.
                Toast.makeText(aboutFragment5.k(), "更新日志", Toast.LENGTH_SHORT).show();
                return;
            default:
                AboutFragment aboutFragment6 = this.fragment;
                // This starts through the fragment with an implicit VIEW intent, so the system
                // chooses which app opens the https address.
                aboutFragment6.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.coolapk.com/apk/278731")));
                return;
        }
    }
}
