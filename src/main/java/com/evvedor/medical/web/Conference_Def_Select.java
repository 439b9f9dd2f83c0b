/*
 * Brings nine local tables up to date with the web service for one conference, as an AsyncTask
 * that blocks the screen with a progress dialog while it runs. doInBackground handles the tables
 * one after another in a fixed order; for each it picks a since-date, calls the matching parser,
 * and upserts every returned record by its key. An empty table is loaded from the fixed date in
 * firstDate, or, for expense map forms and conference points, by confId alone; otherwise only
 * records after the latest date stored in that table are requested. The dialog is shown before the
 * work starts and dismissed after it ends.
 */
package com.evvedor.medical.web;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.evvedor.medical.business.ConferencePoint;
import com.evvedor.medical.business.ExpMapForm;
import com.evvedor.medical.business.Groups;
import com.evvedor.medical.business.MemberDef;
import com.evvedor.medical.business.ProgramDetails;
import com.evvedor.medical.business.ProgramTypeDef;
import com.evvedor.medical.business.SelectProgramType;
import com.evvedor.medical.business.TopicsDef;
import com.evvedor.medical.business.TopicsMemberSelect;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.ConferencePointDBHelper;
import com.evvedor.medical.db.ExpMapFormDBHelper;
import com.evvedor.medical.db.GroupDBHelper;
import com.evvedor.medical.db.MemberDefDBHelper;
import com.evvedor.medical.db.ProgramDetailsDBHelper;
import com.evvedor.medical.db.ProgramTypeDefDBHelper;
import com.evvedor.medical.db.SelectProgramTypeDefDBHelper;
import com.evvedor.medical.db.TopicsDefDBHelper;
import com.evvedor.medical.db.TopicsMemberSelectDBHelper;
import com.evvedor.medical.parser.ConferencePointParser;
import com.evvedor.medical.parser.ExpMapFormParser;
import com.evvedor.medical.parser.GroupsParser;
import com.evvedor.medical.parser.MemberDefParser;
import com.evvedor.medical.parser.ProgramDetailsParser;
import com.evvedor.medical.parser.ProgramTypeDefParser;
import com.evvedor.medical.parser.SelectProgramTypeParser;
import com.evvedor.medical.parser.TopicsDefParser;
import com.evvedor.medical.parser.TopicsMemberSelectParser;

import java.util.ArrayList;

public class Conference_Def_Select extends AsyncTask<String, Void, String> {

	/**
	 * Used both for the dialog and for every helper; the dialog needs a context that can show a
	 * window, such as an Activity.
	 */
	private Context context;
	private int confId;
	private ConferenceDBHelper conferenceDBHelper;
	private SelectProgramTypeDefDBHelper sHelper;
	private MemberDefDBHelper memberDefDBHelper;
	private TopicsDefDBHelper tHelper;
	private ProgramDetailsDBHelper pHelper;
	private TopicsMemberSelectDBHelper tSelectDBHelper;
	private ProgramTypeDefDBHelper pTypeDefDBHelper;
	private ExpMapFormDBHelper expMapFormDBHelper;
	private ConferencePointDBHelper conferencePointDBHelper;
	
	private GroupDBHelper groupDBHelper;
	
	/**
	 * Since-date sent when a table is empty, written in the same T-separated form that the
	 * incremental calls produce by replacing the space.
	 */
	private String firstDate;
	private ProgressDialog pd;
	/**
	 * Builds every helper up front on the caller's thread; confId filters the conference-scoped
	 * requests.
	 */
	public Conference_Def_Select(Context c,int confId) {
		this.context = c;
		this.confId = confId;
		conferenceDBHelper = new ConferenceDBHelper(context);
		sHelper = new SelectProgramTypeDefDBHelper(context);
		memberDefDBHelper = new MemberDefDBHelper(context);
		tHelper = new TopicsDefDBHelper(context);
		pHelper = new ProgramDetailsDBHelper(context);
		tSelectDBHelper = new TopicsMemberSelectDBHelper(context);
		pTypeDefDBHelper = new ProgramTypeDefDBHelper(context);
		expMapFormDBHelper = new ExpMapFormDBHelper(context);
		conferencePointDBHelper = new ConferencePointDBHelper(context);
		groupDBHelper = new GroupDBHelper(context);
		firstDate = "1990-01-01T00:00:00.000";
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pd = new ProgressDialog(context);
		pd.setTitle("Downloading Data ");
		pd.setMessage("Please Wait");
		// Not cancelable, so the user cannot dismiss the dialog and carry on while the background
		// writes are still running.
		pd.setCancelable(false);
		pd.show();
	}

	@Override
	protected String doInBackground(String... params) {
		ArrayList<SelectProgramType> selectProgramTypeArr;
		if (sHelper.isSelectProgramTypeEmpty()) {
			selectProgramTypeArr = SelectProgramTypeParser
					.Get_select_program_type_ByDate(firstDate);
		} else {
			String lastDate = "";
			// Stored dates have a space between date and time and the service call needs a T, so a
			// stored value shaped yyyy-MM-dd HH:mm:ss.SSS is sent as yyyy-MM-ddTHH:mm:ss.SSS.
			lastDate = sHelper.getLastDate().replace(" ", "T");
			selectProgramTypeArr = SelectProgramTypeParser
					.Get_select_program_type_ByDate(lastDate);
		}

		if (selectProgramTypeArr.size() > 0) {
			for (int i = 0; i < selectProgramTypeArr.size(); i++) {
				SelectProgramType s = selectProgramTypeArr.get(i);
				// A positive count means a row with this key is already stored, so it is updated;
				// zero means it is inserted, so a record sent again is updated rather than added a
				// second time.
				int x = sHelper.isThereSelectProgramType(s.getId_serial_p_t());
				if (x > 0) {
					sHelper.updateSelectProgramType(s);
				} else {
					sHelper.insertSelectProgramType(s);
				}
			}
		}

		ArrayList<TopicsDef> topicsDefArr;
		// The empty check and the last date take no confId, so they cover every stored row,
		// whichever conference it came from, while the request itself is filtered by confId.
		if (tHelper.isTopicsDefEmpty()) {
			topicsDefArr = TopicsDefParser.Get_topics_def_ByConfID_ByDate(
					confId, firstDate);
		} else {
			String lastDate = "";
			lastDate = tHelper.getLastDate().replace(" ", "T");
			topicsDefArr = TopicsDefParser
					.Get_topics_def_ByConfID_ByDate(confId, lastDate);
		}

		if (topicsDefArr.size() > 0) {
			for (int i = 0; i < topicsDefArr.size(); i++) {
				TopicsDef t = topicsDefArr.get(i);
				int x = tHelper.isThereTopicsDef(t.getTopic_def_serial());
				if (x > 0) {
					tHelper.updateTopicsDef(t);
				} else {
					tHelper.insertTopicsDef(t);
				}
			}
		}

		ArrayList<ProgramDetails> programDetailsArr;
		if (pHelper.isProgramDetailsEmpty()) {
			programDetailsArr = ProgramDetailsParser
					.Get_program_detail_ByConfID_ByDate(confId, firstDate);
		} else {
			String lastDate = "";
			lastDate = pHelper.getLastDate().replace(" ", "T");
			programDetailsArr = ProgramDetailsParser
					.Get_program_detail_ByConfID_ByDate(confId, lastDate);
		}

		if (programDetailsArr.size() > 0) {
			for (int i = 0; i < programDetailsArr.size(); i++) {
				ProgramDetails p = programDetailsArr.get(i);
				// Program details are matched on prog_detail_id; keys differ by table, so each
				// block must use its own entity's key getter.
				int x = pHelper.isThereProgramDetails(p.getProg_detail_id());
				if (x > 0) {
					pHelper.updateProgramDetails(p);
				} else {
					pHelper.insertProgramDetails(p);
				}
			}
		}

		ArrayList<TopicsMemberSelect> topicsMemberSelectArr;
		if (tSelectDBHelper.isTopicsMemberSelectEmpty()) {
			topicsMemberSelectArr = TopicsMemberSelectParser
					.Get_topics_member_select_ByConfID_ByDate(confId, firstDate);
		} else {
			String lastDate = "";
			lastDate = tSelectDBHelper.getLastDate().replace(" ", "T");
			topicsMemberSelectArr = TopicsMemberSelectParser
					.Get_topics_member_select_ByConfID_ByDate(confId, lastDate);
		}

		if (topicsMemberSelectArr.size() > 0) {
			for (int i = 0; i < topicsMemberSelectArr.size(); i++) {
				TopicsMemberSelect tm = topicsMemberSelectArr.get(i);
				int x = tSelectDBHelper.isThereTopicsMemberSelect(tm
						.getTopics_member_select_serial());
				if (x > 0) {
					tSelectDBHelper.updateTopicsMemberSelect(tm);
				} else {
					tSelectDBHelper.insertTopicsMemberSelect(tm);
				}
			}
		}

		ArrayList<ProgramTypeDef> programTypeDefArr;
		// Program type definitions, like select program types and groups, are requested by date
		// only and are not scoped to confId.
		if (pTypeDefDBHelper.isProgramTypeDefEmpty()) {
			programTypeDefArr = ProgramTypeDefParser
					.Get_program_type_def_ByDate(firstDate);
		} else {
			String lastDate = "";
			lastDate = pTypeDefDBHelper.getLastDate().replace(" ", "T");
			programTypeDefArr = ProgramTypeDefParser
					.Get_program_type_def_ByDate(lastDate);
		}

		if (programTypeDefArr.size() > 0) {
			for (int i = 0; i < programTypeDefArr.size(); i++) {
				ProgramTypeDef ptd = programTypeDefArr.get(i);
				int x = pTypeDefDBHelper.isThereProgramTypeDef(ptd
						.getProg_type_id());
				if (x > 0) {
					pTypeDefDBHelper.updateProgramTypeDef(ptd);
				} else {
					pTypeDefDBHelper.insertProgramTypeDef(ptd);
				}
			}
		}

		ArrayList<ExpMapForm> expMapFormArr;
		// An empty table is filled by a confId-only request instead of a firstDate request; later
		// runs switch to the dated call.
		if (expMapFormDBHelper.isExpMapFormEmpty()) {
			expMapFormArr = ExpMapFormParser
					.Get_exp_map_form_ByConfID(confId);
		} else {
			String lastDate = "";
			lastDate = expMapFormDBHelper.getLastDate().replace(" ", "T");
			expMapFormArr = ExpMapFormParser
					.Get_exp_map_form_ByConfID_ByDate(confId, lastDate);
		}

		if (expMapFormArr.size() > 0) {
			for (int i = 0; i < expMapFormArr.size(); i++) {
				ExpMapForm emf = expMapFormArr.get(i);
				int x = expMapFormDBHelper.isThereExpMapForm(emf.getId_serial());
				if (x > 0) {
					expMapFormDBHelper.updateExpMapForm(emf);
				} else {
					expMapFormDBHelper.insertExpMapForm(emf);
				}
			}
		}

		ArrayList<ConferencePoint> conferencePointArr;
		// Same pattern as expense map forms: a full load by confId when empty, the dated call
		// afterwards.
		if (conferencePointDBHelper.isConferencePointEmpty()) {
			conferencePointArr = ConferencePointParser
					.Get_conference_point_ByConfID(confId);
		} else {
			String lastDate = "";
			lastDate = conferencePointDBHelper.getLastDate().replace(" ", "T");
			conferencePointArr = ConferencePointParser
					.Get_conference_point_ByConfID_ByDate(confId, lastDate);
		}

		if (conferencePointArr.size() > 0) {
			for (int i = 0; i < conferencePointArr.size(); i++) {
				ConferencePoint cp = conferencePointArr.get(i);
				int x = conferencePointDBHelper.isThereConferencePoint(cp
						.getId_serial());
				if (x > 0) {
					conferencePointDBHelper.updateConferencePoint(cp);
				} else {
					conferencePointDBHelper.insertConferencePoint(cp);
				}
			}
		}

		ArrayList<Groups> groupList;
		// Groups are not scoped to a conference and are matched on GroupID.
		if (groupDBHelper.isGroupsEmpty()) {
			groupList = GroupsParser.Get_Groups_ByDate(firstDate);
		} else {
			String lastDate = "";
			lastDate = groupDBHelper.getLastDate().replace(" ", "T");
			groupList = GroupsParser.Get_Groups_ByDate(lastDate);
		}

		if (groupList.size() > 0) {
			for (int i = 0; i < groupList.size(); i++) {
				Groups g = groupList.get(i);
				int x = groupDBHelper.isThereGroups(g.getGroupID());
				if (x > 0) {
					groupDBHelper.updateGroup(g);
				} else {
					groupDBHelper.insertGroup(g);
				}
			}
		}

		ArrayList<MemberDef> memberDefList;
		// Member definitions run last, so the dialog stays up until they are stored too.
		if (memberDefDBHelper.isMemberDefEmpty()) {
			memberDefList = MemberDefParser.Get_member_def_ByConfID_ByDate(confId,firstDate);
		} else {
			String lastDate = "";
			lastDate = memberDefDBHelper.getLastDate().replace(" ", "T");
			memberDefList = MemberDefParser.Get_member_def_ByConfID_ByDate(confId,lastDate);
		}

		if (memberDefList.size() > 0) {
			for (int i = 0; i < memberDefList.size(); i++) {
				MemberDef md = memberDefList.get(i);
				int x = memberDefDBHelper.isThereMemberDef(md.getMember_id_serial());
				if (x > 0) {
					memberDefDBHelper.updateMemberDef(md);
				} else {
					memberDefDBHelper.insertMemberDef(md);
				}
			}
			// Both paths return null; onPostExecute does not read the result.
			return null;
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		pd.dismiss();
		
	}
	
	
}
