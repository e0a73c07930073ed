package com.philips.moonshot.common.activity;

import android.os.Bundle;
import android.view.View;

import com.philips.moonshot.R;
import com.philips.moonshot.common.config.LayoutId;

/**
 * A white screen without a toolbar, closed through its cancel button.
 */
public abstract class MoonshotWithoutToolbarCancelActivity extends MoonshotTemplateActivity {

    protected View cancelButton;

    @Override
    protected LayoutId getBaseLayout() {
        return new LayoutId(R.layout.activity_base_layout_with_white_bg_cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelButton = findViewById(R.id.cancel_screen_option);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelPressed();
                }
            });
        }
    }

    /**
     * Override to intercept cancel; by default this just finishes.
     */
    protected void onCancelPressed() {
        finish();
    }
}
