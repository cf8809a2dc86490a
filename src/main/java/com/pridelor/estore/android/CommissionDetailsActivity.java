/*
 * Shows one week's commissions. The activity titles its toolbar with the week and year passed in
 * the intent and hosts a fragment that lists each entry of the shared DataManager.sCommissions
 * list, with a summed total below. The fragment reads that static list directly in onCreateView,
 * so the list must be filled before the fragment's view is created. Each entry becomes a
 * CommissionDetailsItem holding a type and a preformatted amount string, which the FastItemAdapter
 * shows through the item's ViewHolder.
 */
package com.pridelor.estore.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.List;

public class CommissionDetailsActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;

  /**
   * The empty defaults stay only when getIntent() returns null; otherwise the extras' values
   * replace them.
   */
  private String week = "";
  private String year = "";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Setup Layout
    setContentView(R.layout.activity_main);

    // Must follow setContentView so the toolbar exists in the view tree when it is looked up.
    ButterKnife.bind(this);

    if (getIntent() != null) {
      week = getIntent().getStringExtra("WEEK");
      year = getIntent().getStringExtra("YEAR");
    }

    // Add Title
    final String title = "Week " + this.week + " - Year " + this.year;
    toolbar.setTitle(title);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());

    // Fragment
    if (savedInstanceState == null) {
      // Runs only on a fresh start: after recreation the FragmentManager restores the fragment
      // itself, and adding another would put a second copy in the container.
      getSupportFragmentManager().beginTransaction()
          .add(R.id.fragment_container, new CommissionDetailsFragment())
          .commit();
    }
  }

  /**
   * Static so the framework can re-create it without an enclosing activity instance.
   */
  public static class CommissionDetailsFragment extends Fragment {

    private FastItemAdapter<CommissionDetailsItem> adapter;

    @BindView(R.id.recycler_commissions) RecyclerView recyclerCommissions;
    @BindView(R.id.text_total_value) TextView textTotalValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
      final View rootView = inflater.inflate(R.layout.fragment_commission_details, container, false);
      ButterKnife.bind(this, rootView);

      // Setup Adapter
      adapter = new FastItemAdapter<>();

      // The total and currency start at 0 and INR, which is what the label shows when the list is
      // empty. Example: amounts 100 and 250.5 give a total of 350.5, shown with the currency of
      // the last entry.
      double total = 0;
      String commissionCurrency = "INR";
      for (int i = 0; i < DataManager.sCommissions.size(); i++) {
        final String amount = DataManager.sCommissions.get(i).getCurrency()
                + " "  + Utils.formatNumberWithComma(DataManager.sCommissions.get(i).getAmount());
        adapter.add(new CommissionDetailsItem(DataManager.sCommissions.get(i).getType(), amount));
        total += Double.valueOf(DataManager.sCommissions.get(i).getAmount());
        // True on the last pass only, so the total label uses the last entry's currency.
        if ((i + 1) == DataManager.sCommissions.size()) {
          commissionCurrency = DataManager.sCommissions.get(i).getCurrency();
        }
      }

      final String totalValue = commissionCurrency + " " + Utils.formatNumberWithComma(total);
      textTotalValue.setText(totalValue);

      // Setup Recycler View
      recyclerCommissions.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
          false));
      recyclerCommissions.setAdapter(adapter);

      return rootView;
    }

    protected class CommissionDetailsItem extends AbstractItem<CommissionDetailsItem, CommissionDetailsItem.ViewHolder> {

      private String type;
      private String amount;

      /**
       * Each item builds its own ItemFactory, which the adapter calls to wrap a row view inflated
       * from getLayoutRes() in a ViewHolder.
       */
      private final ViewHolderFactory<? extends ViewHolder> FACTORY = new ItemFactory();

      public CommissionDetailsItem(String type, String amount) {
        this.type = type;
        this.amount = amount;
      }

      @Override
      public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.textCommissionType.setText(type);
        holder.textCommissionAmount.setText(amount);
      }

      @Override
      public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return FACTORY;
      }

      /**
       * Every item here returns 0, so the adapter treats all rows as one view type.
       */
      @Override
      public int getType() {
        return 0;
      }

      @Override
      public int getLayoutRes() {
        return R.layout.item_commission;
      }

      class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
          return new ViewHolder(v);
        }
      }

      class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_commission_type)
        TextView textCommissionType;
        @BindView(R.id.text_commission_amount)
        TextView textCommissionAmount;

        ViewHolder(View view) {
          super(view);
          ButterKnife.bind(this, view);
        }
      }
    }
  }
}
