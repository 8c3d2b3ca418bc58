/*
 * Reuses the web detail screen, but takes its title from the "name" extra and its page from the
 * "url" extra.
 */
package com.fenrelia.activity.four;

/**
 * 网页（url），标题为 name
 */
public class SignWebActivity extends XinWenDetActivity {

    @Override
    protected void load() {
        title.setText(getIntent().getStringExtra("name"));
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
