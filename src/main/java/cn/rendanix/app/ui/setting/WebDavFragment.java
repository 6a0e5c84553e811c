package cn.rendanix.app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.y_2;

import cn.rendanix.app.R;

import app.settings.handler.WebDavClickListener;
import app.settings.handler.WebDavTextWatcher;

import cache.AppGlobals;

import app.support.q_2;

/**
 * WebDAV配置表单组件
 *
 * 处理服务器URL/账号/密码的录入；已配置WebDAV时直接跳转至对应页面。
 */
public final class WebDavFragment extends y_2 {
    public static final int DEFAULT_VALUE = 0x0;

    public ImageView ivBack;
    public ImageView ivHelp;
    public TextView tvSave;
    public EditText etUrl;
    public EditText etUserName;
    public EditText etPassword;

    // 初始化成员变量默认值，避免空指针
    public String url = "";
    public String username = "";
    public String password = "";

    @Override
    public final View y(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_web_dav, container, false);
    }

    /**
     * 视图创建完成后初始化
     * 核心流程：
     * 1. 检查已配置状态跳转 → 2. 绑定控件 → 3. 恢复已存配置 → 4. 注册事件监听
     */
    @Override
    public final void I(@NonNull View view) {
        // 检查是否已配置WebDAV，若已配置则直接跳转
        if (AppGlobals.kv.getBoolean("webdav_available", false)) {
            // Popping before navigating removes this screen from the back stack, so Back from the
            // note list does not return here. The view setup below still runs on this view.
            q_2.t(this).popBackStack();
            q_2.t(this).navigate(R.id.nav_cloud_note_list, null);
        }

        // 工具栏
        FrameLayout toolbar = view.findViewById(R.id.toolbar);
        // 绑定界面控件
        ivBack = view.findViewById(R.id.iv_back);
        ivHelp = view.findViewById(R.id.iv_help);
        tvSave = view.findViewById(R.id.tv_save);
        etUrl = view.findViewById(R.id.et_url);
        etUserName = view.findViewById(R.id.et_username);
        etPassword = view.findViewById(R.id.et_password);
        TextView tvTest = view.findViewById(R.id.tv_test);

        // 恢复已存配置到表单
        etUrl.setText(url);
        etUserName.setText(username);
        etPassword.setText(password);

        // 1. 返回按钮监听
        ivBack.setOnClickListener(new WebDavClickListener(this, 0));

        // 2. 帮助按钮监听
        ivHelp.setOnClickListener(new WebDavClickListener(this, 1));

        // 3. 表单输入监听
        etUrl.addTextChangedListener(new WebDavTextWatcher(this, 0));
        // Each watcher is given the index of its field: 0 for the URL, 1 for the account and 2 for
        // the password.
        etUserName.addTextChangedListener(new WebDavTextWatcher(this, 1));
        etPassword.addTextChangedListener(new WebDavTextWatcher(this, 2));

        // 4. 保存按钮监听
        tvSave.setOnClickListener(new WebDavClickListener(this, 2));
    }

    /**
     * Fragment创建时读取已存的WebDAV配置
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        username = String.valueOf(AppGlobals.kv.getString("webdav_account", ""));
        url = String.valueOf(AppGlobals.kv.getString("webdav_url", ""));
        password = String.valueOf(AppGlobals.kv.getString("webdav_password", ""));
    }
}
