// Stand-in for the AgentWeb library (not served by Maven Central): the builder chain this app calls, over android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView placed in the given parent, with JavaScript and DOM storage on, links kept inside
 * it, and (useDefaultIndicator) a thin progress bar on top while a page loads.
 * Chain: with(activity).setAgentWebParent(parent, params).useDefaultIndicator().createAgentWeb().ready().go(url).
 */
public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static class IndicatorBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this, true);
        }
    }

    public static class CommonBuilder {
        private final IndicatorBuilder target;
        private final boolean indicator;

        CommonBuilder(IndicatorBuilder target, boolean indicator) {
            this.target = target;
            this.indicator = indicator;
        }

        public PreAgentWeb createAgentWeb() {
            Activity activity = target.activity;
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progressBar = null;
            if (indicator) {
                progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setMax(100);
                int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
                frame.addView(progressBar, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            }
            target.parent.addView(frame, target.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView), progressBar);
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        private final ProgressBar progressBar;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb, ProgressBar progressBar) {
            this.agentWeb = agentWeb;
            this.progressBar = progressBar;
        }

        /** 设置 WebView：开启 JS、DOM 存储，链接在本页内打开，进度条随加载更新 */
        public PreAgentWeb ready() {
            if (ready) {
                return this;
            }
            ready = true;
            WebView webView = agentWeb.webView;
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (progressBar != null) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                }
            });
            return this;
        }

        /** 空地址打开空白页 */
        public AgentWeb go(String url) {
            ready();
            agentWeb.webView.loadUrl(TextUtils.isEmpty(url) ? "about:blank" : url);
            return agentWeb;
        }
    }
}
