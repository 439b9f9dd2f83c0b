/*
 * For each conference returned by getAllUpdateConference, pulls program details, topic
 * definitions, topic-member selections and member definitions, then the shared program-type table,
 * and finally stamps the current time into the app-use log. Every table follows one pattern: read
 * the newest stored date, fall back to firstDate when there is none, turn the space in that date
 * into a T, fetch the rows from the matching parser, then update or insert each row by its id. As
 * an IntentService, the work runs on one worker thread, one intent at a time, so two passes never
 * write these tables at once.
 */
package com.evvedor.medical.web;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.evvedor.medical.business.Conference;
import com.evvedor.medical.business.MemberDef;
import com.evvedor.medical.business.ProgramDetails;
import com.evvedor.medical.business.SelectProgramType;
import com.evvedor.medical.business.TopicsDef;
import com.evvedor.medical.business.TopicsMemberSelect;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.LogUseAppDBHelper;
import com.evvedor.medical.db.MemberDefDBHelper;
import com.evvedor.medical.db.ProgramDetailsDBHelper;
import com.evvedor.medical.db.SelectProgramTypeDefDBHelper;
import com.evvedor.medical.db.TopicsDefDBHelper;
import com.evvedor.medical.db.TopicsMemberSelectDBHelper;
import com.evvedor.medical.parser.MemberDefParser;
import com.evvedor.medical.parser.ProgramDetailsParser;
import com.evvedor.medical.parser.SelectProgramTypeParser;
import com.evvedor.medical.parser.TopicsDefParser;
import com.evvedor.medical.parser.TopicsMemberSelectParser;
import com.evvedor.medical.parser.XMLParser;

import java.util.ArrayList;
import java.util.Date;

public class UpdateIntentService extends IntentService {

	/**
	 * Since-date sent when a table holds no rows yet, in the same T-separated form that stored
	 * dates are turned into before each request.
	 */
	private String firstDate = "1990-01-01T00:00:00.000";
	/**
	 * Also supplies formatDateTime for the log stamp written at the end of onHandleIntent.
	 */
	private ConferenceDBHelper helper = new ConferenceDBHelper(this);

	private ProgramDetailsDBHelper programDetailsDBHelper = new ProgramDetailsDBHelper(
			this);

	private SelectProgramTypeDefDBHelper selectProgramTypeDefDBHelper = new SelectProgramTypeDefDBHelper(
			this);
	private TopicsDefDBHelper topicsDefDBHelper = new TopicsDefDBHelper(this);
	private TopicsMemberSelectDBHelper topicsMemberSelectDBHelper = new TopicsMemberSelectDBHelper(
			this);
	private MemberDefDBHelper memberDefDBHelper = new MemberDefDBHelper(this);

	@Override
	protected void onHandleIntent(Intent arg0) {

		XMLParser parser = new XMLParser();
		parser.getXmlObject("http://tempuri.org/",
				"Get_conference_point_ALL",
				"http://medical-service.example/MobileSRV.asmx",
				"http://tempuri.org/Get_conference_point_ALL");

		Log.e("try update Short", new Date().toString());

		// With an empty list the loop is skipped, and only program types and the log stamp are
		// updated.
		ArrayList<Conference> c_list = helper.getAllUpdateConference();
		for (int j = 0; j < c_list.size(); j++) {

			Conference con = c_list.get(j);
			String last_Date;
			int conf_Id = con.getConference_id();

			// Add Program Details
			ArrayList<ProgramDetails> proList;
			// The empty check and the last date cover only this conference's rows, so rows of
			// other conferences never move its cutoff.
			last_Date = programDetailsDBHelper.getLastDate(conf_Id);
			// Null means no program details are stored for this conference, so the request starts
			// from firstDate.
			if (last_Date == null) {
				proList = ProgramDetailsParser
						.Get_program_detail_ByConfID_ByDate(conf_Id, firstDate);
			} else {
				// Stored dates separate date and time with a space, while requests use T: a value
				// shaped like yyyy-MM-dd HH:mm:ss.SSS is sent as yyyy-MM-ddTHH:mm:ss.SSS.
				last_Date = last_Date.replace(" ", "T");
				proList = ProgramDetailsParser
						.Get_program_detail_ByConfID_ByDate(conf_Id, last_Date);
			}
			if (proList.size() > 0) {
				for (int i = 0; i < proList.size(); i++) {
					ProgramDetails programDetails = proList.get(i);
					// A result above zero means a row with this detail id already exists, so it is
					// updated in place; any other result inserts it. A row delivered again in a
					// later run therefore overwrites instead of duplicating.
					int x = programDetailsDBHelper
							.isThereProgramDetails(programDetails
									.getProg_detail_id());
					if (x > 0)
						programDetailsDBHelper.updateProgramDetails(programDetails);
					else
						programDetailsDBHelper.insertProgramDetails(programDetails);

				}
			}

			// Topics Def
			ArrayList<TopicsDef> topicsDefList;
			// Same per-conference cutoff rule as program details, keyed on the topic serial below.
			last_Date = topicsDefDBHelper.getLastDate(conf_Id);
			if (last_Date == null) {
				topicsDefList = TopicsDefParser.Get_topics_def_ByConfID_ByDate(
						conf_Id, firstDate);
			} else {
				last_Date = last_Date.replace(" ", "T");
				topicsDefList = TopicsDefParser.Get_topics_def_ByConfID_ByDate(
						conf_Id, last_Date);
			}
			if (topicsDefList.size() > 0) {
				for (int i = 0; i < topicsDefList.size(); i++) {
					TopicsDef td = topicsDefList.get(i);
					int x = topicsDefDBHelper.isThereTopicsDef(td
							.getTopic_def_serial());
					if (x > 0)
						topicsDefDBHelper.updateTopicsDef(td);
					else
						topicsDefDBHelper.insertTopicsDef(td);

				}
			}

			// Topics Member Select
			ArrayList<TopicsMemberSelect> topicsMemberSelectList;
			// Same per-conference cutoff rule, keyed on the topic-member-select serial below.
			last_Date = topicsMemberSelectDBHelper.getLastDate(conf_Id);
			if (last_Date == null) {
				topicsMemberSelectList = TopicsMemberSelectParser
						.Get_topics_member_select_ByConfID_ByDate(conf_Id,
								firstDate);
			} else {
				last_Date = last_Date.replace(" ", "T");
				topicsMemberSelectList = TopicsMemberSelectParser
						.Get_topics_member_select_ByConfID_ByDate(conf_Id,
								last_Date);
			}
			if (topicsMemberSelectList.size() > 0) {
				for (int i = 0; i < topicsMemberSelectList.size(); i++) {
					TopicsMemberSelect tms = topicsMemberSelectList.get(i);
					int x = topicsMemberSelectDBHelper
							.isThereTopicsMemberSelect(tms
									.getTopics_member_select_serial());
					if (x > 0)
						topicsMemberSelectDBHelper
								.updateTopicsMemberSelect(tms);
					else
						topicsMemberSelectDBHelper.insertTopicsMemberSelect(tms);

				}
			}

			// Member Def
			ArrayList<MemberDef> memberDefList;
			// Same per-conference cutoff rule, keyed on the member id serial below.
			last_Date = memberDefDBHelper.getLastDate(conf_Id);
			if (last_Date == null) {
				memberDefList = MemberDefParser.Get_member_def_ByConfID_ByDate(
						conf_Id, firstDate);
			} else {
				last_Date = last_Date.replace(" ", "T");
				memberDefList = MemberDefParser.Get_member_def_ByConfID_ByDate(
						conf_Id, last_Date);
			}
			if (memberDefList.size() > 0) {
				for (int i = 0; i < memberDefList.size(); i++) {
					MemberDef md = memberDefList.get(i);
					int x = memberDefDBHelper.isThereMemberDef(md
							.getMember_id_serial());
					if (x > 0)
						memberDefDBHelper.updateMemberDef(md);
					else
						memberDefDBHelper.insertMemberDef(md);

				}
			}
		}

		// Select Program Type
		ArrayList<SelectProgramType> selectProgramTypeDefList;
		// Program types are not tied to a conference, so they are fetched once per run after the
		// loop. The else branch calls replace on getLastDate directly, so it relies on a non-empty
		// table always having a last date.
		if (selectProgramTypeDefDBHelper.isSelectProgramTypeEmpty()) {
			selectProgramTypeDefList = SelectProgramTypeParser
					.Get_select_program_type_ByDate(firstDate);
		} else {
			String last_Date = selectProgramTypeDefDBHelper.getLastDate()
					.replace(" ", "T");
			selectProgramTypeDefList = SelectProgramTypeParser
					.Get_select_program_type_ByDate(last_Date);
		}
		if (selectProgramTypeDefList.size() > 0) {
			for (int i = 0; i < selectProgramTypeDefList.size(); i++) {
				SelectProgramType spt = selectProgramTypeDefList.get(i);
				int x = selectProgramTypeDefDBHelper
						.isThereSelectProgramType(spt.getId_serial_p_t());
				if (x > 0)
					selectProgramTypeDefDBHelper.updateSelectProgramType(spt);
				else
					selectProgramTypeDefDBHelper.insertSelectProgramType(spt);

			}
		}
		// The user's profile shows this as its last update.
		new LogUseAppDBHelper(this).updateLogAppUSeLastDate(helper.formatDateTime(System.currentTimeMillis()));

	}

	/**
	 * IntentService needs a name, which it uses for its worker thread.
	 */
	public UpdateIntentService() {
		super("update data");
	}

}
