// Stand-in for Zopim (Zendesk Chat) SDK's prechat.ZopimChatActivity (live-chat service not available here): a
// screen, built in code, that shows the visitor ZopimChat was given and says live chat is not connected.
package com.zopim.android.sdk.prechat;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

public class ZopimChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Live chat");
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        VisitorInfo visitor = ZopimChat.getVisitorInfo();
        if (visitor != null) {
            addLine(content, "Name: " + visitor.getName());
            addLine(content, "E-mail: " + visitor.getEmail());
            addLine(content, "Phone: " + visitor.getPhoneNumber());
        }
        addLine(content, "Live chat is not connected in this build.");
        setContentView(content);
    }

    private void addLine(LinearLayout content, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        content.addView(line);
    }
}
