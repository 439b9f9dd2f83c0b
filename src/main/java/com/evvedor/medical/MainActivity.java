/*
 * The home screen. Each image button opens WorkerActivity with its own frag code, and the
 * registration button shows a dialog whose two rows open the registration or abstract-submission
 * link from the first soft-setting row. A navigation drawer offers the same menu actions as the
 * one in ConfDaysActivity, and the action-bar home icon toggles it. Everything is wired once in
 * onCreate. The dialog and the settings helper are fields so the click handlers can use them
 * later. Pressing back brings up the launcher and ends the process.
 */
package com.evvedor.medical;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.Toast;

import com.evvedor.medical.adapter.CategoryAdapter;
import com.evvedor.medical.db.SoftSettingDBHelper;
import com.evvedor.medical.web.UpdateIntentService;
import com.evvedor.medical.web.UpdateIntentServiceLong;

public class MainActivity extends ActionBarActivity {
    private DrawerLayout dLayout;
    private ListView dList;
    private ActionBar actionBar;
    private ImageButton historyBtn;
    private ImageButton newsButton;
    private ImageButton conferenceBtn;
    private ImageButton mediaBtn;
    private ImageButton regButton;
    private Dialog dialog;
    private ImageButton agendaBtn;
    private ImageButton programbtn;
    private ImageButton exhibitBtn;
    /**
     * The links are read from this helper when tapped, so they reflect the table contents at that
     * moment, not at startup.
     */
    private SoftSettingDBHelper settingDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference);

        actionBar = getSupportActionBar();

        // Lets the home icon raise android.R.id.home, which onOptionsItemSelected uses to toggle
        // the drawer.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setIcon(R.drawable.menuebtn);
        //get soft setting
        settingDBHelper = new SoftSettingDBHelper(this);
        //init view in navigation drawer
        dLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        dList = (ListView) findViewById(R.id.listview_Cat);
        String[] catNames = getResources().getStringArray(R.array.labels);
        CategoryAdapter categoryAdapter = new CategoryAdapter(MainActivity.this, catNames);
        dList.setAdapter(categoryAdapter);

        historyBtn = (ImageButton) findViewById(R.id.historyBtn);
        newsButton = (ImageButton) findViewById(R.id.newsBtn);
        conferenceBtn = (ImageButton) findViewById(R.id.conf_btn);
        mediaBtn = (ImageButton) findViewById(R.id.mediaBtn);
        regButton = (ImageButton) findViewById(R.id.regbtn);
        exhibitBtn = (ImageButton) findViewById(R.id.exhibitbtn);
        agendaBtn = (ImageButton) findViewById(R.id.agendaBtn);
        programbtn = (ImageButton) findViewById(R.id.programbtn);

        // Each of these buttons differs only in the frag code it passes to WorkerActivity.
        programbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent in = new Intent(MainActivity.this, WorkerActivity.class);
                in.putExtra("frag", 31);
                startActivity(in);
            }
        });
        agendaBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(MainActivity.this, WorkerActivity.class);
                in.putExtra("frag", 17);
                startActivity(in);
            }
        });

        historyBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(MainActivity.this, WorkerActivity.class);
                in.putExtra("frag", 10);
                startActivity(in);
            }
        });
        exhibitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(MainActivity.this, WorkerActivity.class);
                in.putExtra("frag", 13);
                startActivity(in);
            }
        });
        // The dialog is built once here and shown again on every regButton tap.
        dialog = new Dialog(MainActivity.this);
        // requestWindowFeature must come before setContentView. setFeatureDrawableResource only
        // applies to a feature already requested, so the icon is set after both calls.
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setContentView(R.layout.reg_dialog);
        dialog.setTitle("Reg & Abs");

        TableRow registration = (TableRow) dialog.findViewById(R.id.reg_dialog_reg);
        TableRow abstratSub = (TableRow) dialog.findViewById(R.id.reg_dialog_abstract);
        dialog.setFeatureDrawableResource(
                Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);

        registration.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Reads the link from the first soft-setting row at click time; an empty table
                // has no link, so nothing opens.
                if (settingDBHelper.isSoftSettingProfileEmpty()) return;
                // The dialog is dismissed only after a link has opened. With an empty table the
                // early return leaves it showing.
                String url = settingDBHelper.getAllSoftSettingProfile().get(0).getRegistration_link();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                dialog.dismiss();
            }
        });
        abstratSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Same rule as the registration row: with no soft-setting row, the tap returns and
                // the dialog stays open.
                if (settingDBHelper.isSoftSettingProfileEmpty()) return;
                String url2 = settingDBHelper.getAllSoftSettingProfile().get(0).getAbstractSubmission_link();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url2));
                startActivity(i);
                dialog.dismiss();
            }
        });
        regButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.show();
            }
        });
        mediaBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(MainActivity.this, WorkerActivity.class);
                in.putExtra("frag", 12);
                startActivity(in);
            }
        });
        conferenceBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(MainActivity.this, WorkerActivity.class);
                in.putExtra("frag", 1);
                startActivity(in);

            }
        });
        newsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(MainActivity.this, WorkerActivity.class);
                in.putExtra("frag", 8);
                startActivity(in);
            }
        });

        // Has the same positions and actions as the drawer in ConfDaysActivity. Most rows start
        // WorkerActivity with a frag code. Row 2 opens the pay-online link if a soft-setting row
        // exists, row 5 shares a Play Store link, and row 9 starts both update services.
        dList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                dLayout.closeDrawers();
                Intent intent = new Intent(MainActivity.this, WorkerActivity.class);
                Intent i = null;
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
                        // Unlike the dialog rows, an empty table here simply ends the case with
                        // nothing opened.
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
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sharingIntent.setType("text/plain");
                        // The package name makes the shared Play Store link point at whichever
                        // package is installed.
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
                        // The toast appears as soon as both services are asked to start, not when
                        // updating ends.
                        Intent it = new Intent(MainActivity.this, UpdateIntentServiceLong.class);

                        startService(it);
                        Intent it2 = new Intent(MainActivity.this, UpdateIntentService.class);
                        startService(it2);
                        Toast.makeText(MainActivity.this, "Updating Data ", Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own and only defers to the superclass.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is the action-bar icon enabled in onCreate, and it toggles the left drawer.
        // collaps_item only opens the drawer. Handled items return true, and all others go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (dLayout.isDrawerOpen(Gravity.LEFT))
                    dLayout.closeDrawers();
                else
                    dLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.collaps_item:
                dLayout.openDrawer(Gravity.LEFT);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default. The home intent then brings the
        // launcher forward, and System.exit(0) ends the whole process, taking any other activities
        // of the app with it.
        super.onBackPressed();
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
        System.exit(0);
    }
}
