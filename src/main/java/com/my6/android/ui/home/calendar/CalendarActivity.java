/*
 * Shows a scrollable month grid and hands back the day the user taps. start() wraps the initial
 * date in a LocalDateWrapper under "selected_date". onCreate reads that date back, fills the
 * adapter from the presenter's items, and asks the adapter to mark the date and scroll to its
 * month. When the adapter reports a tap through onDateSelected, the date goes back to the caller
 * as the result and the screen closes.
 */
package com.my6.android.ui.home.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.di.SystemServices;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class CalendarActivity extends MvpActivity<CalendarPresenter, CalendarView> implements CalendarAdapter.Listener, CalendarView{

    @BindView(R.id.toolbar_calendar)
    Toolbar toolbar;
    @BindView(R.id.list_calendar_months)
    RecyclerView recyclerView;

    @Inject
    CalendarAdapter adapter;

    private CalendarComponent component;

    /**
     * Uses fallbackDate when selectedDate is null; if both are null, the wrapper carries a null
     * date.
     */
    public static void start(Activity activity, LocalDate selectedDate, LocalDate fallbackDate, int requestCode) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        if (selectedDate == null) selectedDate = fallbackDate;
        LocalDateWrapper selectedDateExtra = LocalDateWrapper.of(selectedDate);
        selectedDateExtra = LocalDateWrapper.of(selectedDate);
        intent.putExtra("selected_date", selectedDateExtra);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void initInjection() {
        // Builds the screen's subcomponent from the app component with a CalendarModule bound to
        // this activity. It keeps the subcomponent for getSystemService and injects the presenter
        // and adapter fields.
        component = MotelSixApp.get(this)
                .getAppComponent()
                .plus(new CalendarModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.calendar_select_date);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue);

        recyclerView.setHasFixedSize(true);

        // Seven columns, one per weekday. Each item's span comes from its CalendarItem, so month
        // titles and dividers fill a whole row and each day cell takes one column.
        GridLayoutManager llm = new GridLayoutManager(this, 7);
        llm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return adapter.getItem(position).getSpanSize();
            }

        });

        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        // Items must be set before the selected date, because setSelectedDate searches the item
        // list for the selected month to scroll to.
        adapter.setItems(presenter.buildCalendarItems());
        // getExtras() is non-null only when the activity was launched with extras, as start()
        // does.
        LocalDateWrapper selectedDateExtra = getIntent().getExtras().getParcelable("selected_date");
        adapter.setSelectedDate(selectedDateExtra);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public Object getSystemService(String name) {
        // Lets code holding this context look up the CalendarComponent by its class name; any
        // other name goes to the default lookup.
        return SystemServices.isClassNamed(name, CalendarComponent.class)
            ? component
            : super.getSystemService(name);
    }

    @Override
    public void onDateSelected(LocalDate date) {
        // The result uses the same "selected_date" key that start() uses, so a caller reads both
        // the request and the result with one key.
        LocalDateWrapper dateExtra = LocalDateWrapper.of(date);
        Intent intent = new Intent();
        intent.putExtra("selected_date", dateExtra);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void scrollTo(int position) {
        // The adapter calls this from setSelectedDate with the index of the selected month's title
        // item.
        recyclerView.scrollToPosition(position);
    }

}
