/*
 * Keeps a list of up to ten e-card numbers in a RecyclerView backed by a FastItemAdapter, and a
 * host can read the list through getEcardsList. The user adds numbers one at a time by typing, or
 * in bulk by pasting "::"-separated clipboard text. Typed numbers pass an empty check, a length
 * check and a duplicate check before being upper-cased and added; pasted numbers are only
 * upper-cased and checked for duplicates. The layoutEcardChecker container is shown on each add
 * and hidden whenever the adapter ends up empty. The adapter is created with the fragment and
 * re-attached in onCreateView, so its items outlive a view rebuild, while the view fields exist
 * only after ButterKnife.bind runs there.
 */
package com.pridelor.estore.android.ui.ecards;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.ui.items.EcardCheckerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Each EcardCheckerItem is built with this fragment as its listener, so a row's remove action
 * calls back into onClickRemoved.
 */
public class EcardCheckerFragment extends Fragment implements EcardCheckerItem.OnClickRemoveListener {


    @BindView(R.id.recycler_ecards)
    RecyclerView recyclerView;

    @BindView(R.id.text_ecard_number_value)
    EditText textEcardNumberValue;

    @BindView(R.id.text_input_ecard_number)
    TextInputLayout textInputEcardNumber;

    @BindView(R.id.button_add_ecard)
    Button buttonAddEcard;

    @BindView(R.id.text_clear_all)
    TextView textClearAll;

    @BindView(R.id.layoutEcardChecker)
    ViewGroup layoutEcardChecker;


    /**
     * Holds all entered numbers, stored upper-cased; the limit and duplicate checks all read from
     * this adapter.
     */
    private FastItemAdapter<EcardCheckerItem> adapter = new FastItemAdapter<>();

    @Override
    public void onClickRemoved(int index) {
        // The index comes from the item's callback and must still match the row's current position
        // in the adapter.
        adapter.remove(index);

        if(adapter.getItemCount()==0){
            // Hides the whole list area once the last row is removed, matching what onClickClear
            // and onCreateView do for an empty list.
            layoutEcardChecker.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.text_clear_all)
    public void onClickClear(){

        // Removes every row at once; the container is hidden unconditionally because the list is
        // now empty.
        adapter.clear();
        layoutEcardChecker.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_e_card_checker, container, false);
        ButterKnife.bind(this, view);

        // Vertical, non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(adapter);

        // After a view rebuild with items kept, the container keeps its layout's default
        // visibility; it is hidden only when nothing is stored.
        if(adapter.getItemCount() ==0)
            layoutEcardChecker.setVisibility(View.GONE);

        return view;
    }

    @OnClick(R.id.button_add_ecard)
    public void onClickAddEcard() {

         // The limit is checked first, so a full list shows only the limit message and leaves the
         // input's error state untouched.
         if(hasReachedLimit()) {
             Utils.showMessage(textEcardNumberValue, R.string.eCardCheckLimitReached );
             return;
         }

        // checkInputs returns true when it found an error and has already shown it on the
        // TextInputLayout, so the add stops here.
        if (checkInputs())
            return;



        // Upper-casing makes "ab…" and "AB…" the same card. checkInputs compared the raw text, so
        // a lower-case repeat of a stored number gets past it and is caught by the scan below.
        String ecardNumber = textEcardNumberValue.getText().toString().toUpperCase();

        boolean hasFound = false;
        // Linear scan, bounded by the ten-item limit.
        for(int i=0; i<adapter.getAdapterItemCount(); i++){

            if(adapter.getAdapterItem(i).geteCardNumber().equals(ecardNumber)){

                hasFound = true;
                break;
            }
        }

        if(!hasFound) {
            layoutEcardChecker.setVisibility(View.VISIBLE);
            // The fragment is passed so the new row can report its own removal.
            adapter.add(new EcardCheckerItem(ecardNumber, this));
        }else{
            // Show Error Message
            Utils.showMessage(textEcardNumberValue, ecardNumber + " " + getString(R.string.msg_ecard_already_added));
        }


        // The field is cleared whether the number was added or rejected as a duplicate.
        textEcardNumberValue.setText("");
    }

    /**
     * Becomes true at ten items; with ten stored, both typed and pasted adds are refused.
     */
    private boolean hasReachedLimit(){

         return adapter.getAdapterItemCount() >= 10 ;

    }

    /**
     * Returns true on the first rule broken. Empty input gives "required", and fewer than 14
     * characters gives "invalid" (13 fails, 14 passes, with no upper bound). Otherwise the raw
     * text is compared with each stored number.
     */
    private boolean checkInputs() {
        boolean hasError = false;

        if (textEcardNumberValue.getText().length() == 0) {
            textInputEcardNumber.setError(getString(R.string.msg_input_required));
            textInputEcardNumber.setErrorEnabled(true);

            hasError = true;

        } else if (textEcardNumberValue.getText().length() < 14) {
            textInputEcardNumber.setError(getString(R.string.msg_invalid_ecard));
            textInputEcardNumber.setErrorEnabled(true);
            hasError = true;
        } else {
            textInputEcardNumber.setErrorEnabled(false);

            for (int i =0; i < adapter.getAdapterItemCount(); i++){

                // Stored numbers are upper case and the text here is not upper-cased, so only
                // input already typed in upper case can match in this loop.
                if(textEcardNumberValue.getText().toString().equals(adapter.getItem(i).geteCardNumber())){
                    textInputEcardNumber.setError(getString(R.string.msg_ecard_already_present));
                    textInputEcardNumber.setErrorEnabled(true);
                    hasError = true;
                    break;
                }else{
                    // Clears the error for each non-matching item, so the last state left is the
                    // match's error or none.
                    textInputEcardNumber.setErrorEnabled(false);
                }
            }

        }

        return hasError;
    }

    public List<EcardCheckerItem> getEcardsList(){

        // Returns the adapter's own item list as is.
        return adapter.getAdapterItems();
    }

    /**
     * Needs the fragment attached, since getActivity() is dereferenced, and needs the view bound,
     * since recyclerView and layoutEcardChecker are used.
     */
    public void pasteEcards(){

        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        if(clipboard.getPrimaryClip() ==null) {
            Utils.showMessage(recyclerView, R.string.msg_clipboard_is_empty);
            return;
        }

        ClipData clip = clipboard.getPrimaryClip();
        // Only the first clip item is read, and only if it has text containing "::"; any other
        // clip gets the same "clipboard empty" message as a missing clip.
        if(clip.getItemCount() > 0  && clip.getItemAt(0).getText() != null && clip.getItemAt(0).getText().toString().contains("::") ) {

            ClipData.Item item = clip.getItemAt(0);
            List<String> invalidList = new ArrayList<>();
            // The split pieces are taken with a stride of three in the loop below, so only pieces
            // 0, 3, 6 and so on are read as card numbers. For example, "A::x::y::B::x::y" yields A
            // and B.
            String[] ecardnumbers=  item.getText().toString().split("::");

            for(int i=0; i< ecardnumbers.length; i+=3){

                // if limit is reached, break the loop.
                if(hasReachedLimit()){
                    // Numbers after the tenth are dropped; duplicates already collected are still
                    // reported below.
                    Utils.showMessage(textEcardNumberValue, R.string.eCardCheckLimitReached);
                    break;
                }


                 // Pasted numbers get no empty or length check, unlike typed ones; only
                 // upper-casing and the duplicate scan apply.
                 String ecardNumber  = ecardnumbers[i].toUpperCase();
                 boolean hasFound = false;

                for(int x=0; x<adapter.getAdapterItemCount(); x++){

                    if(adapter.getAdapterItem(x).geteCardNumber().equals(ecardNumber)){

                        hasFound = true;
                        break;
                    }
                }

                if(!hasFound) {
                    layoutEcardChecker.setVisibility(View.VISIBLE);
                    // Each pasted number joins the adapter at once, so the next iteration's limit
                    // and duplicate checks already count it.
                    adapter.add(new EcardCheckerItem(ecardNumber, this));

                    if((i+1) == ecardnumbers.length )
                        break;
                }else{
                    // Duplicates, including a number repeated within the pasted text itself, are
                    // collected rather than added.
                    invalidList.add(ecardNumber);
                }
            }

            if(invalidList.size() > 0){
                // Show message listing the duplicates
                StringBuilder message = new StringBuilder();

                // Joins with ", " and ends with a space before the message. For example, [A, B]
                // gives "A, B " followed by the already-added text.
                for(int j=0; j< invalidList.size(); j++){
                     message.append(invalidList.get(j));

                    int i = j+1;
                    if(i < invalidList.size() ){
                          message.append(", ");
                    }else{
                        message.append(" ");
                    }
                }

                // Uses a dialog rather than a snackbar so the full list of repeated numbers is
                // shown.
                Utils.showMessageDialog(getActivity(), message.append( getString(R.string.msg_ecard_already_added)).toString() );
            }

        }else{

            Utils.showMessage(recyclerView, R.string.msg_clipboard_is_empty);
        }
    }
}
