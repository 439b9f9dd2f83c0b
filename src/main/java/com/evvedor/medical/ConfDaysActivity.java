/*
 * Shows one conference's program split into day tabs. onCreate loads the conference named by the
 * confId extra and the distinct program types selected for it, then builds a pager with one
 * DayFragment per conference day, counting from the start date. The action-bar tabs and the pager
 * follow each other both ways through onTabSelected and the page-change listener. Each DayFragment
 * reads the conference and type list from static fields that onCreate sets, so these must be
 * filled before any page is shown. A navigation drawer offers the same menu actions as the one in
 * MainActivity.
 */
package com.evvedor.medical;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvedor.medical.adapter.CategoryAdapter;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.business.ProgramTypeDef;
import com.evvedor.medical.business.SelectProgramType;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.ProgramTypeDefDBHelper;
import com.evvedor.medical.db.SelectProgramTypeDefDBHelper;
import com.evvedor.medical.db.SoftSettingDBHelper;
import com.evvedor.medical.parser.CommonVar;
import com.evvedor.medical.web.UpdateIntentService;
import com.evvedor.medical.web.UpdateIntentServiceLong;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ConfDaysActivity extends ActionBarActivity implements ActionBar.TabListener {

    private DrawerLayout dLayout;
    private ListView dList;

    /**
     * sdf is the full day-month-year pattern, used to parse the start date and to hand each page
     * its date. sdf2 drops the year for the shorter tab titles.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM");
    ActionBar actionBar;
    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;
    /**
     * Static so the nested static DayFragment can reach it. It is set in onCreate before the pager
     * adapter is attached, and each new instance of this activity overwrites it.
     */
    static Conference selectedConference;
    /**
     * Program-type definitions in the order of the distinct id list. A DayFragment makes one row
     * per entry and uses the list index as that row's view tag.
     */
    static ArrayList<ProgramTypeDef> conf_pro_type;
    private int confId;
    /**
     * Holds the pay-online link, which is read at click time for drawer row 2.
     */
    private SoftSettingDBHelper settingDBHelper;
    private static ArrayList<SelectProgramType> selectarr;


    @SuppressWarnings("static-access")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_days);
        settingDBHelper = new SoftSettingDBHelper(this);
        //init view in navigation drawer
        dLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        dList = (ListView) findViewById(R.id.listview_Cat);
        String[] catNames = getResources().getStringArray(R.array.labels);
        CategoryAdapter categoryAdapter = new CategoryAdapter(ConfDaysActivity.this, catNames);
        dList.setAdapter(categoryAdapter);

        dList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                // The drawer is closed before any action runs, so it is shut when the user comes
                // back to this screen.
                dLayout.closeDrawers();
                Intent intent = new Intent(ConfDaysActivity.this, WorkerActivity.class);
                Intent i = null;
                // arg2 is the clicked row's position in the labels array. Most rows open
                // WorkerActivity with a different frag code, while rows 2, 5 and 9 act directly.
                // Any position outside 0 to 9 does nothing.
                switch (arg2) {
                    case 0:
                        intent.putExtra("frag", 0);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("frag", 28);
                        startActivity(intent);
                        break;
                    case 2:
                        // With no soft-setting row there is no link, so nothing opens.
                        if (settingDBHelper.isSoftSettingProfileEmpty()) break;
                        String url = settingDBHelper.getAllSoftSettingProfile().get(0).getPayonline_link();
                        i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                        break;
                    case 3:
                        intent.putExtra("frag", 16);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.putExtra("frag", 7);
                        startActivity(intent);
                        break;
                    case 5:
                        // Sends a plain-text Play Store link built from this app's package name,
                        // so the shared link follows whatever package is installed.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sharingIntent.setType("text/plain");
                        String shareMessage = "http://play.google.com/store/apps/details?id=" + getPackageName();
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Medical App");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        startActivity(sharingIntent);
                        break;

                    case 6:
                        intent.putExtra("frag", 3);
                        startActivity(intent);
                        break;
                    case 7:
                        intent.putExtra("frag", 4);
                        startActivity(intent);
                        break;

                    case 8:
                        intent.putExtra("frag", 27);
                        startActivity(intent);
                        break;
                    case 9:
                        // Both update services are started one after the other. The toast shows at
                        // once, not when the updates finish.
                        Intent it = new Intent(ConfDaysActivity.this, UpdateIntentServiceLong.class);
                        startService(it);
                        Intent it2 = new Intent(ConfDaysActivity.this, UpdateIntentService.class);
                        startService(it2);
                        Toast.makeText(ConfDaysActivity.this, "Updating Data ", Toast.LENGTH_LONG).show();
                        break;

                    default:
                        break;
                }
            }
        });


        // Defaults to 0 when the caller passes no confId.
        confId = getIntent().getIntExtra("confId", 0);

        // This conference row supplies the number of days and the start date used to build the
        // pager below.
        selectedConference = new ConferenceDBHelper(ConfDaysActivity.this).getConferenceById(confId);
        // These are the distinct program-type ids selected for this conference. The loop below
        // resolves each one to its definition and keeps the list order.
        ArrayList<Integer> pro_type_defId = new SelectProgramTypeDefDBHelper(ConfDaysActivity.this).getDISTINCTSelectProgramType(confId);
        selectarr = new SelectProgramTypeDefDBHelper(ConfDaysActivity.this).getAllSelectProgramType(confId);
        conf_pro_type = new ArrayList<ProgramTypeDef>();
        ProgramTypeDefDBHelper pTDH = new ProgramTypeDefDBHelper(ConfDaysActivity.this);
        int i;
        // The loop counter i is reused later by the tab-building loops.
        for (i = 0; i < pro_type_defId.size(); i++) {
            conf_pro_type.add(pTDH.getProgramTypeDef(pro_type_defId.get(i)));
        }

        actionBar = getSupportActionBar();
        actionBar.setIcon(R.drawable.program);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // no_of_day is stored as text and must hold a decimal integer, because Integer.parseInt
        // throws NumberFormatException otherwise. The start date from CommonVar.getDate must match
        // sdf's dd-MM-yyyy pattern for getItem and getPageTitle to parse it.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), Integer.parseInt(selectedConference.getNo_of_day()), CommonVar.getDate(selectedConference.getDate_from()));

        mViewPager = (ViewPager) findViewById(R.id.pager);

        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Swiping the pager selects the matching tab, and onTabSelected does the reverse. This
        // keeps tab and page in step whichever one the user touches.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Portrait (0 or 180 degrees) adds tabs with the custom day view, landscape (90 or 270)
        // plain text tabs, so every page has its tab.
        int axis = display.getOrientation();
        switch (axis) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                for (i = 0; i < mSectionsPagerAdapter.getCount(); i++) {

                    // The tab is added before its custom view is looked up, because getTabAt(i)
                    // returns the tab that was just added at index i.
                    actionBar.addTab(actionBar.newTab()
                            .setCustomView(R.layout.day_action_tab_item)
                            .setTabListener(this));
                    TextView tv = (TextView) actionBar.getTabAt(i).getCustomView().findViewById(R.id.dayActionTextView);

                    tv.setText(mSectionsPagerAdapter.getPageTitle(i));
                }
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                for (i = 0; i < mSectionsPagerAdapter.getCount(); i++) {

                    actionBar.addTab(actionBar.newTab()
                            .setText(mSectionsPagerAdapter.getPageTitle(i))
                            .setTabListener(this));
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void onTabReselected(android.support.v7.app.ActionBar.Tab tab,
                                FragmentTransaction arg1) {

    }

    @Override
    public void onTabSelected(android.support.v7.app.ActionBar.Tab tab,
                              FragmentTransaction arg1) {
        // Tab index equals page index because the tabs were added in page order, starting at 0.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(android.support.v7.app.ActionBar.Tab tab,
                                FragmentTransaction arg1) {

    }

    /**
     * Supplies tabCount pages, where page n shows the start date plus n days.
     * FragmentStatePagerAdapter may destroy and recreate fragments as the user pages, so each
     * page's date travels in its argument Bundle instead of being held by the fragment alone.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        private int tabCount;
        /**
         * Start date as text in sdf's dd-MM-yyyy form.
         */
        private String date;

        public SectionsPagerAdapter(FragmentManager fm, int tabsNum, String date) {
            super(fm);
            tabCount = tabsNum;
            this.date = date;
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            Fragment fragment = new DayFragment();
            Bundle args = new Bundle();
            Calendar c = Calendar.getInstance();
            try {
                // The start date is parsed again on every call. If parsing fails, the stack trace
                // is printed and c keeps the current time, so the pages count from today.
                c.setTime(sdf.parse(this.date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Calendar.add rolls over the ends of months and years. For example, a start on day 30
            // of a 30-day month with position 2 gives day 2 of the next month.
            c.add(Calendar.DATE, position);

            // DayFragment reads this "date" key in its onCreate and forwards it when a row is
            // clicked.
            args.putString("date", sdf.format(c.getTime()));

            fragment.setArguments(args);
            return fragment;

        }

        @Override
        public int getCount() {

            return tabCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            Calendar c = Calendar.getInstance();

            try {
                c.setTime(sdf.parse(this.date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Uses the same offset as getItem, so tab i and page i name the same day. sdf2 leaves
            // the year out of the title.
            c.add(Calendar.DATE, position);


            return sdf2.format(c.getTime());
        }

    }

    /**
     * Lists the conference's program types for one day. The date comes from the fragment's
     * arguments and the type list from the activity's static fields. It is a static class with an
     * empty constructor so the framework can recreate it.
     */
    public static class DayFragment extends Fragment {


        String date;
        LinearLayout layout;

        public DayFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            // getItem sets the arguments before the fragment is added, so pages made by the
            // adapter always carry the date key.
            date = args.getString("date");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_conf_days_dummy, container, false);
            // Kept for onActivityCreated, which fills this layout with one row per program type.
            layout = (LinearLayout) rootView.findViewById(R.id.confDayLinear);
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Makes one row per program type. An empty type list leaves the day's page blank.
            TextView[] txt = new TextView[conf_pro_type.size()];
            // A single LayoutParams object is shared by every row. All rows therefore get the full
            // width and the same margins of 10 left, 15 top, 5 right and 0 bottom pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 15, 5, 0);
            for (int i = 0; i < txt.length; i++) {
                txt[i] = new TextView(getActivity());
                txt[i].setText(conf_pro_type.get(i).getProg_type_name_en());
                txt[i].setLayoutParams(params);
                // setTextSize with a bare value is measured in scaled pixels.
                txt[i].setTextSize(25);
                txt[i].setTextColor(getResources().getColorStateList(R.color.side_text_selector));
                txt[i].setClickable(true);
                // The tag stores the row index, so the shared click logic can look up this row's
                // program type.
                txt[i].setTag(i);
                txt[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Opens WorkerActivity with frag 5. It passes the type name, this page's
                        // dd-MM-yyyy date and the serial id of the selection row that matches this
                        // conference and program type.
                        Intent intent = new Intent(getActivity(), WorkerActivity.class);
                        intent.putExtra("frag", 5);
                        intent.putExtra("name", conf_pro_type.get(Integer.parseInt(v.getTag().toString())).getProg_type_name_en());
                        intent.putExtra("date", date);
                        intent.putExtra("Id_serial_p_t", new SelectProgramTypeDefDBHelper(getActivity()).getSelectProgramType(selectedConference.getConference_id(), conf_pro_type.get(Integer.parseInt(v.getTag().toString())).getProg_type_id()).getId_serial_p_t());
                        startActivity(intent);
                    }
                });
                layout.addView(txt[i]);
            }

        }
    }

}
