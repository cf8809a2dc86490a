/*
 * Shows one radio button per entry in DataManager.sEnrollPickupOptions. Each button is tagged with
 * its option and the first is checked. getSelectedOption returns the option tagged on the checked
 * button.
 */
package com.pridelor.estore.android.ui.enroll;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.EnrollPickupOption;

public class EnrollShippingPickupFragment extends Fragment {

    @BindView(R.id.radioGroupPickupOptions) RadioGroup radioGroupPickupOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enroll_shipping_pickup, container, false);
        ButterKnife.bind(this, view);

        for(int i = 0; i < DataManager.sEnrollPickupOptions.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setText(DataManager.sEnrollPickupOptions.get(i).getDisplayText());
            radioButton.setTag(DataManager.sEnrollPickupOptions.get(i));
            // Ids are the list indices, so getCheckedRadioButtonId can be resolved inside the
            // group.
            radioButton.setId(i);

            if (i == 0) {
                // Checking the first button gives getSelectedOption a selection whenever the list
                // is not empty.
                radioButton.setChecked(true);
            }
            radioGroupPickupOptions.addView(radioButton);
        }
        return view;
    }

    /**
     * Needs the view created, because it reads the tag of the checked button in the bound group.
     */
    public EnrollPickupOption getSelectedOption() {
        RadioButton checkedButton = radioGroupPickupOptions.findViewById(radioGroupPickupOptions.getCheckedRadioButtonId());
        return (EnrollPickupOption) checkedButton.getTag();
    }
}
