/*
 * Shows a notice page whose title depends on the "index" extra, with a back button that closes the
 * page.
 */
package net.dravator.mobile.wxgc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.dravator.mobile.wxgc.R;

/**
 * The notice page that OneActivity's notice popup opens, for the same section ("index": 1 shows
 * 旅游, any other value 工会).
 */
public class TwoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);

        // A missing extra defaults to 1, so an intent without "index" shows the 旅游 title; 2 or any
        // other value shows 工会.
        int index = getIntent().getIntExtra("index", 1);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivBack = findViewById(R.id.iv_back);
        tvTitle.setText(index == 1 ? "旅游通知" : "工会通知");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
