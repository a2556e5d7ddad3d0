/*
 * Shows one rich-text detail page in a WebView and picks its source from the launch intent. When
 * the extra "type" is 1, it renders a serialized XsBean course and hides the title and time rows.
 * Any other type renders a serialized HomeNoticeBean notice with its image, title and time. The
 * Back-key handler steps through the WebView's history before the activity itself gets the key.
 */
package com.talteto.app_user.ui.message;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.HomeNoticeBean;
import com.talteto.app_user.bean.XsBean;
import com.talteto.app_user.databinding.ActivityNoticeDetailsBinding;
import com.talteto.app_user.ui.message.presenter.NoticeDetailsPresenter;
import com.talteto.app_user.utils.ImageUtil;

public class NoticeDetailsActivity extends BaseActivity<NoticeDetailsPresenter, ActivityNoticeDetailsBinding> {
    @Override
    protected NoticeDetailsPresenter getPresenter() {
        return new NoticeDetailsPresenter();
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when "type" is absent, so a bundle holding only "bean", like the one
        // the notice list builds, takes the notice branch.
        if (extras.getInt("type") == 1) {
            XsBean bean = (XsBean) getIntent().getSerializableExtra("bean");
            mBinding.tvProtocolTitle.setText(bean.getCourseName());
            mBinding.title.setText(bean.getCourseIntroduce());
            mBinding.title.setVisibility(View.GONE);
            mBinding.time.setVisibility(View.GONE);
            // With a null base URL the HTML loads against about:blank, so relative links in the
            // body have no site to resolve against.
            mBinding.tvProtocolContent.loadDataWithBaseURL(null, bean.getCourseContent(), "text/html", "utf-8", null);
            mBinding.tvProtocolContent.setWebViewClient(mWebViewClient);
            mBinding.tvProtocolContent.setWebChromeClient(mWebChromeClient);
        } else {
            boolean isBanner = getIntent().getBooleanExtra("isBanner", false);
            HomeNoticeBean bean = (HomeNoticeBean) getIntent().getSerializableExtra("bean");
            // Only a banner launch copies the notice title into tvProtocolTitle; otherwise that
            // view is left unchanged.
            if (isBanner)
                mBinding.tvProtocolTitle.setText(bean.getNoticeTitle());
            ImageUtil.setRoundImage(bean.getImgUrl(), mBinding.img);
            mBinding.title.setText(bean.getNoticeTitle());
            mBinding.time.setText(bean.getCreateTime());
            mBinding.tvProtocolContent.setWebViewClient(mWebViewClient);
            mBinding.tvProtocolContent.setWebChromeClient(mWebChromeClient);
            mBinding.tvProtocolContent.setWebViewClientSupport(mWebViewClient);
            mBinding.tvProtocolContent.loadDataWithBaseURL(null, bean.getNoticeContent(), "text/html", "utf-8", null);
        }
    }

    /**
     * Setting any WebViewClient keeps link clicks inside this WebView instead of handing them to a
     * browser; the empty override adds no behaviour of its own.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    protected void initData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This runs for every key, not only Back: while the WebView has a page to return to, the
        // key steps back one page and is consumed.
        if (mBinding.tvProtocolContent.canGoBack()) {
            mBinding.tvProtocolContent.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
