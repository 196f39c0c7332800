package com.norteren.jike;

import android.widget.LinearLayout;

import com.norteren.jike.base.BaseActivity;
import com.norteren.jike.databinding.ActivityWebBinding;
import com.just.agentweb.AgentWeb;

/**
 * Shows the page at the "url" extra, which SplashActivity fills with the rule value it fetched.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private AgentWeb mAgentWeb;
    @Override
    protected void initView() {
        viewBinding.layoutTitle.tvTitle.setText("极客模玩");
        viewBinding.layoutTitle.ivBack.setOnClickListener(v -> finish());
        // This is null if the extra was not set.
        String url = getIntent().getStringExtra("url");
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.llContent,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void initData() {

    }
}
