/*
 * Describes one member tied to a conference id, with a name, country, group, phone numbers,
 * comment, publish flag and insert date. Constants give the exact key name for each field, and
 * accessors read or replace each value without checks, accepting null for any String.
 */
package com.evvedor.medical.business;

public class MemberDef {
   /**
    * Key values are case-sensitive and follow the field spelling, so M_GroupID is "GroupID" with
    * capitals while the rest are lower case with underscores.
    */
   public static final String M_member_id_serial="member_id_serial",
           M_conference_id="conference_id",
           M_full_name="full_name",
           M_country_id="country_id",
           M_GroupID="GroupID",
           M_tel_no="tel_no",
           M_mobile_no="mobile_no",
           M_comment ="comment",
           M_publish ="publish",
           M_date_insert_db="date_insert_db";
   private int member_id_serial,conference_id;
   /**
    * country_id and GroupID are Strings even though they hold ids, so no numeric range applies; an
    * unset object leaves them null.
    */
   private String full_name,country_id,GroupID,tel_no,mobile_no,comment,date_insert_db;
   private boolean publish;

   public MemberDef() {
   }

   public MemberDef(int member_id_serial, int conference_id,
                    String full_name, String country_id, String groupID,
                    String tel_no, String mobile_no, String comment,
                    boolean publish, String date_insert_db) {
      this.member_id_serial = member_id_serial;
      this.conference_id = conference_id;
      this.full_name = full_name;
      this.country_id = country_id;
      // No this. prefix is needed because the parameter groupID differs from the field GroupID
      // only in case, and Java names are case-sensitive.
      GroupID = groupID;
      this.tel_no = tel_no;
      this.mobile_no = mobile_no;
      this.comment = comment;
      this.publish = publish;
      this.date_insert_db = date_insert_db;
   }

   public int getMember_id_serial() {
      return member_id_serial;
   }

   public void setMember_id_serial(int member_id_serial) {
      this.member_id_serial = member_id_serial;
   }

   public int getConference_id() {
      return conference_id;
   }

   public void setConference_id(int conference_id) {
      this.conference_id = conference_id;
   }

   public String getFull_name() {
      return full_name;
   }

   public void setFull_name(String full_name) {
      this.full_name = full_name;
   }

   public String getCountry_id() {
      return country_id;
   }

   public void setCountry_id(String country_id) {
      this.country_id = country_id;
   }

   public String getGroupID() {
      return GroupID;
   }

   /**
    * The same case-only difference applies here as in the constructor; renaming the parameter to
    * GroupID would make this assignment write the parameter to itself and leave the field
    * unchanged.
    */
   public void setGroupID(String groupID) {
      GroupID = groupID;
   }

   public String getTel_no() {
      return tel_no;
   }

   public void setTel_no(String tel_no) {
      this.tel_no = tel_no;
   }

   public String getMobile_no() {
      return mobile_no;
   }

   public void setMobile_no(String mobile_no) {
      this.mobile_no = mobile_no;
   }

   public String getComment() {
      return comment;
   }

   public void setComment(String comment) {
      this.comment = comment;
   }

   public boolean isPublish() {
      return publish;
   }

   public void setPublish(boolean publish) {
      this.publish = publish;
   }

   public String getDate_insert_db() {
      return date_insert_db;
   }

   public void setDate_insert_db(String date_insert_db) {
      this.date_insert_db = date_insert_db;
   }
}
