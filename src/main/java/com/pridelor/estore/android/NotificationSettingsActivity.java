/*
 * Shows a screen of notification toggles. The activity sets a fixed toolbar title and hosts a
 * fragment whose list holds seven rows, each a header string with a switch. Every row is built
 * with a constant id and an enabled value of false, and bindView sets the switch from that value
 * each time the row is bound. The rows appear through a FastItemAdapter in a vertical RecyclerView
 * with divider lines between them.
 */
package com.pridelor.estore.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class NotificationSettingsActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Setup Layout
    setContentView(R.layout.activity_main);
    // Comes after setContentView, so the toolbar field can be found in the layout.
    ButterKnife.bind(this);

    // Add Title
    toolbar.setTitle(R.string.msg_notifications);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());

    // Fragment
    if (savedInstanceState == null) {
      // Skipped on recreation because the FragmentManager restores the existing fragment into
      // fragment_container.
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fragment_container, new NotificationSettingsFragment())
          .commit();
    }
  }

  /**
   * Static nested class, so the system can instantiate it again without an activity reference.
   */
  public static class NotificationSettingsFragment extends Fragment {

    @BindView(R.id.recycler_notification_settings) RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
      final View rootView = inflater.inflate(R.layout.fragment_notification_settings, container,
          false);
      ButterKnife.bind(this, rootView);

      // Setup Adapter
      FastItemAdapter<NotificationSettingsItem> adapter = new FastItemAdapter<>();
      // Rows appear in the order given here, from product promos down to new referrals, and every
      // switch starts off.
      adapter.add(new NotificationSettingsItem(getString(R.string.msg_product_promos), NotificationSettingsItem.PRODUCT_PROMOS,
          false), new NotificationSettingsItem(getString(R.string.msg_events), NotificationSettingsItem.EVENTS,
          false), new NotificationSettingsItem(getString(R.string.msg_rank_advancement_status),
          NotificationSettingsItem.RANK_ADVANCEMENT_STATUS, false), new NotificationSettingsItem(getString(R.string.msg_tc_placement),
          NotificationSettingsItem.TC_PLACEMENT, false), new NotificationSettingsItem(getString(R.string.msg_shipments),
          NotificationSettingsItem.SHIPMENTS, false), new NotificationSettingsItem(getString(R.string.msg_new_commissions),
          NotificationSettingsItem.NEW_COMMISSIONS, false), new NotificationSettingsItem(getString(R.string.msg_new_referrals),
          NotificationSettingsItem.NEW_REFERRALS, false));

      // Setup Recycler View
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
      recyclerView.setItemAnimator(new DefaultItemAnimator());

      // Divider
      recyclerView.addItemDecoration(
          new HorizontalDividerItemDecoration.Builder(getActivity()).color(ContextCompat.getColor(getActivity(), R.color.colorDivider))
              .size(1)
              .build());
      recyclerView.setAdapter(adapter);

      return rootView;
    }

    protected class NotificationSettingsItem extends AbstractItem<NotificationSettingsItem, NotificationSettingsItem.ViewHolder> {

      /**
       * Ids for the seven settings; each is passed to one row, and the row keeps it in its id
       * field.
       */
      private static final String PRODUCT_PROMOS = "PRODUCT_PROMOS";
      private static final String EVENTS = "EVENTS";
      private static final String RANK_ADVANCEMENT_STATUS = "RANK_ADVANCEMENT_STATUS";
      private static final String TC_PLACEMENT = "TC_PLACEMENT";
      private static final String SHIPMENTS = "SHIPMENTS";
      private static final String NEW_COMMISSIONS = "NEW_COMMISSIONS";
      private static final String NEW_REFERRALS = "NEW_REFERRALS";

      /**
       * Per-item factory the adapter uses to wrap each inflated item_notification_settings view in
       * a ViewHolder.
       */
      private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();
      String header;
      String id;
      /**
       * Boxed, but setChecked in bindView unboxes it, so it must not be null.
       */
      Boolean isEnabled;

      NotificationSettingsItem(String header, String id, Boolean isEnabled) {
        this.header = header;
        this.id = id;
        this.isEnabled = isEnabled;
      }

      @Override
      public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);

        holder.textHeader.setText(header);
        // The switch is set from isEnabled on every bind, so a recycled row shows this item's
        // value rather than the previous item's.
        holder.switchIsEnabled.setChecked(isEnabled);
      }

      @Override
      public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
      }

      /**
       * Returns 0 for every item, so all rows count as one view type.
       */
      @Override
      public int getType() {
        return 0;
      }

      @Override
      public int getLayoutRes() {
        return R.layout.item_notification_settings;
      }

      class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
          return new ViewHolder(v);
        }
      }

      class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_header)
        TextView textHeader;
        @BindView(R.id.switch_enabled)
        Switch switchIsEnabled;

        ViewHolder(View view) {
          super(view);
          // Fills textHeader and switchIsEnabled through the matching ViewHolder_ViewBinding
          // before bindView runs.
          ButterKnife.bind(this, view);
        }
      }
    }
  }
}
