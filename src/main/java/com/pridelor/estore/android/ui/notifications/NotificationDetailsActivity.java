/*
 * Displays one notification's title, date, body and large image, all read from string extras of
 * the starting Intent. NotificationsFragment fills these extras with the key constants below when
 * a notification that carries both image keys is tapped.
 */
package com.pridelor.estore.android.ui.notifications;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;

public class NotificationDetailsActivity extends BaseActivity {

    /* Intent Extra Params */
    public static final String TITLE = "TITLE";
    /**
     * These keys are shared with NotificationsFragment, and both sides must use the same strings.
     */
    public static final String BODY = "BODY";
    public static final String DATE = "DATE";
    public static final String IMAGE_URL = "IMAGE_URL";

    /* Layout */
    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.textBody)
    TextView textBody;

    @BindView(R.id.textDate)
    TextView textDate;

    @BindView(R.id.imageThumbnail)
    ImageView imageThumbnail;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private String title;
    private String body;
    private String date;
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Binding must follow setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setTitle(R.string.msg_news_and_updates);
        // The back arrow finishes this activity.
        toolbar.setNavigationOnClickListener(view -> finish());

        // Get the Intent Extras
        title = getIntent().getStringExtra(TITLE);
        date = getIntent().getStringExtra(DATE);
        body = getIntent().getStringExtra(BODY);
        imageUrl = getIntent().getStringExtra(IMAGE_URL);

        textTitle.setText(title);
        textDate.setText(date);
        textBody.setText(body);
        // Picasso loads the image asynchronously into the thumbnail view.
        Picasso.get().load(Uri.parse(imageUrl)).into(imageThumbnail);
    }
}
