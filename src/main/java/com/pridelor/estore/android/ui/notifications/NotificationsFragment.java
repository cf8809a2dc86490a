/*
 * Lists stored notifications and opens the actions a notification carries when it is tapped. The
 * list is filled from App.loadNotifications when the view is built. It is filled again whenever
 * the App fires the listener registered here, which is removed in onDestroyView. showNotifications
 * also replaces the list from any thread by moving to the main thread, and NotificationsPresenter
 * calls it after parsing a server reply. A tap logs an event and may open a link, the details
 * screen, the shop screen, or several of these.
 */
package com.pridelor.estore.android.ui.notifications;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.Notification;
import com.pridelor.estore.android.ui.items.NotificationItem;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NotificationsFragment extends Fragment implements NotificationsView {

    /**
     * Built with each new view in onCreateView, with this fragment as its view.
     */
    private NotificationsPresenter presenter;

    /* Layout */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.text_empty)
    TextView textEmpty;

    private App app;
    private SharedPreferences preferences;

    /**
     * One adapter is reused across views, and every fill clears it first.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);

        presenter = new NotificationsPresenter(this);

        ButterKnife.bind(this, view);
        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", 0);

        /* Get Latest Notifications */
        if(app == null) {
            app = (App) getActivity().getApplication();
        }

        // Runs each time the App signals a change and rebuilds the list from storage. It switches
        // back to the list only if the empty label was showing.
        app.setNotificationsListener(() -> {
                adapter.clear();
                ArrayList<Notification> notifications = app.loadNotifications();
                if (notifications != null && notifications.size() > 0) {
                    if (textEmpty.getVisibility() == View.VISIBLE) {
                        recyclerView.setVisibility(View.VISIBLE);
                        textEmpty.setVisibility(View.GONE);
                    }

                    for (int j = 0; j < notifications.size(); j++) {
                        // Appending each item keeps the stored order, as in the first fill.
                        // Example: stored A, B, C display as A, B, C.
                        adapter.add(new NotificationItem(notifications.get(j)));
                    }
                } else {
                        textEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                }

        });

        adapter.clear();
        ArrayList<Notification> notifications = app.loadNotifications();
        // The non-empty case leaves visibility to the layout's defaults; only the empty case
        // changes it here.
        if (notifications != null && notifications.size() > 0) {
                for (int j = 0; j < notifications.size(); j++) {
                    adapter.add(new NotificationItem(notifications.get(j)));
            }
        }
        else {
                textEmpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
        }

        adapter.withOnClickListener((v, adapter, item, position) -> {
            if (item instanceof NotificationItem) {
                Notification notification = ((NotificationItem) item).getNotification();
                // Logs the tap with the notification title before any routing.
                app.sendEvent("Notifications", "clicked_notification", notification.getTitle(), 1L);
                if (notification.getAdditionalData() != null) {
                    JSONObject additionalData = notification.getAdditionalData();

                        /* Action URL */
                    if(additionalData.optString("ActionURL", null) != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(additionalData.optString("ActionURL")));
                        // Starting only when some app resolves the VIEW intent avoids
                        // ActivityNotFoundException for URLs nothing can open.
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }

                                    /* IMAGE_THUMBNAIL and IMAGE_LARGE */
                    if((additionalData.optString("IMG_THUMBNAIL", null) != null && additionalData.optString("IMG_LARGE", null) != null)){
                        Intent intent = new Intent(getActivity(), NotificationDetailsActivity.class);
                        intent.putExtra(NotificationDetailsActivity.IMAGE_URL, additionalData.optString("IMG_LARGE", null));
                        intent.putExtra(NotificationDetailsActivity.TITLE, notification.getTitle());
                        intent.putExtra(NotificationDetailsActivity.DATE, notification.getDate());
                        intent.putExtra(NotificationDetailsActivity.BODY, notification.getBody());

                        startActivity(intent);
                    }

                                    /* Category Product */
                    if((additionalData.optString("CATEGORY", null) != null && additionalData.optString("CATEGORY", "").equals("PRODUCT")) &&
                                    preferences.getBoolean("IS_SHOP_NOW_AVAILABLE", false)) {
                        Intent shopIntent = new Intent(getActivity(), MainActivity2.class);
                        // CLEAR_TOP reuses a MainActivity2 already in the task and closes the
                        // activities above it.
                        shopIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        shopIntent.putExtra("FRAGMENT", 2);
                        startActivity(shopIntent);
                    }
                }

            }
            // Returning false leaves the click unconsumed.
            return false;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Draws a one-pixel divider in colorDivider between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).size(1).color(ContextCompat.getColor(getActivity(), R.color.colorDivider)).build());
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void showNotifications(List<Notification> notifications) {
        // NotificationsPresenter calls this from its OkHttp callback thread, so observeOn moves
        // the adapter and view changes onto the main thread.
        Observable.just(notifications)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifs -> {
                    adapter.clear();
                    // An empty list only clears the adapter and leaves the current visibility
                    // unchanged.
                    if (!notifs.isEmpty()) {
                        recyclerView.setVisibility(View.VISIBLE);
                        textEmpty.setVisibility(View.GONE);
                    }
                    for(int i=0; i<notifs.size(); i++){
                        adapter.add(new NotificationItem(notifs.get(i)));
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (app != null) {
            // Unregistered so the App's listener no longer touches this fragment's views after
            // they are destroyed.
            app.setNotificationsListener(null);
        }
        super.onDestroyView();
    }

}
