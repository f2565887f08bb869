/*
 * Shows a dialog that cannot be cancelled and lists the currency names from a string array
 * resource, one row per name with a radio button. The selected row starts at the converter's
 * stored currency index and is drawn checked in the second color, while every other row gets the
 * first color. Tapping a row or its radio button makes that row's position the selection, redraws
 * the whole list and passes the position to the caller's click listener as its which argument.
 */
package com.my6.android.ui.home.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.ui.base.BaseItemAdapter;

import java.util.Arrays;

class CurrencyDialog extends AlertDialog {

    private Context context;
    /**
     * Position of the highlighted row, shared with the adapter, which reads it when binding a row
     * and writes it on a click.
     */
    private int selectedIndex;
    private DialogInterface.OnClickListener listener;
    private CurrencyConverter currencyStore;
    /**
     * Index 0 is the color for unselected rows and index 1 the color for the selected row.
     */
    private int[] textColors;
    private CurrencyAdapter adapter;

    @BindView(R.id.currency_indicator)
    TextView currencyIndicator;
    @BindView(R.id.currency_types)
    RecyclerView currencyTypes;

    public CurrencyDialog(Context context, int theme, CurrencyConverter currencyStore, DialogInterface.OnClickListener listener) {
        super(context, theme);
        this.context = context;
        adapter = new CurrencyAdapter();
        this.currencyStore = currencyStore;
        this.listener = listener;
        // Read once at construction, so the first highlight reflects the converter's index at that
        // moment; a value outside the list leaves every row unchecked.
        selectedIndex = this.currencyStore.getCurrencyIndex();
        textColors = new int[]{context.getResources().getColor(R.color.primaryText)
                , context.getResources().getColor(R.color.colorPrimaryDark)};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // use Dialog Content View from the layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_currency_select, null, false);
        setContentView(view);
        // Binding must follow the inflate and come before currencyTypes is used below, since it is
        // what fills that field.
        ButterKnife.bind(this, view);
        // the dialog cannot be cancelled
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setTitle(R.string.currency);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        currencyTypes.setLayoutManager(layoutManager);
        currencyTypes.setAdapter(adapter);

        String[] currencies = context.getResources().getStringArray(R.array.options_currency);
        // Items are loaded only here, so the adapter holds no rows until onCreate runs.
        adapter.setItems(Arrays.asList(currencies));
    }

    /**
     * The dialog passes itself as the dialog argument and the position as which; it is not
     * dismissed here, so closing it is left to the listener.
     */
    public void onCurrencySelected(int selectedIndex) {
        listener.onClick(this, selectedIndex);
    }


    class CurrencyAdapter extends BaseItemAdapter<String, CurrencyAdapter.ViewHolder> {

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            bindCell(holder, position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_currency_cell, parent, false));
        }

        /**
         * Both branches set the check state and the color because a recycled holder keeps what its
         * last row set. For example, with selectedIndex 2, row 2 is checked and colored
         * textColors[1], while rows 0, 1 and 3 are unchecked and colored textColors[0].
         */
        public void bindCell(ViewHolder holder, int position) {
            String currency = items.get(position);
            holder.discountPrice.setText(currency);
            if (CurrencyDialog.this.selectedIndex == position) {
                holder.radioButton.setChecked(true);
                holder.discountPrice.setTextColor(CurrencyDialog.this.textColors[1]);
            } else {
                holder.radioButton.setChecked(false);
                holder.discountPrice.setTextColor(CurrencyDialog.this.textColors[0]);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

            @BindView(R.id.radioButton)
            RadioButton radioButton;
            @BindView(R.id.discount_price)
            TextView discountPrice;

            ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
                // The row and its radio button share one click handler, so tapping either one
                // selects the row.
                v.setOnClickListener(this);
                radioButton.setOnCheckedChangeListener(this);
                radioButton.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                radioButton.setChecked(true);
                // If the holder is not bound to a position at that moment, this is
                // RecyclerView.NO_POSITION (-1), which matches no row.
                CurrencyDialog.this.selectedIndex = getAdapterPosition();
                // Radio buttons in separate rows are not grouped, so a full rebind is what
                // unchecks the row that was selected before.
                notifyDataSetChanged();
                CurrencyDialog.this.onCurrencySelected(selectedIndex);
            }

            /**
             * Check changes are ignored; onClick alone updates the selection.
             */
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        }
    }
}
