/*
 * Holds one scheduled session of a conference program: its own id, an id_serial_p_t value, a name,
 * duration, start and end times, date, info text, hall name and number, floor, location, a user
 * limit, publish and bookmark flags, an insert date and a conference id. Seventeen key constants
 * match the seventeen fields by exact spelling. Every value, including times and limits, is stored
 * as given, and the class does no arithmetic or comparison on them.
 */
package com.evvedor.medical.business;

public class ProgramDetails {
    /**
     * Values keep the field spelling, including "Holl_name" next to "Hall_no" and "program_Date"
     * with a capital D.
     */
    public static final String PD_prog_detail_id="prog_detail_id",
            PD_id_serial_p_t="id_serial_p_t",
            PD_program_name="program_name",
            PD_detail_duration_min="detail_duration_min",
            PD_time_from="time_from",
            PD_time_to="time_to",
            PD_program_Date="program_Date",
            PD_program_info="program_info",
            PD_Holl_name="Holl_name",
            PD_Hall_no="Hall_no",
            PD_floor="floor",
            PD_location="location",
            PD_limit_user="limit_user",
            PD_publish ="publish",
            PD_bookmark="bookmark",
            PD_date_insert_db="date_insert_db",
            PD_conference_id="conference_id";
   private int prog_detail_id,id_serial_p_t,conference_id;
   /**
    * detail_duration_min, time_from, time_to and limit_user are Strings, so nothing ties the
    * duration to the gap between the two times, and a limit such as "50" is never parsed.
    */
   private String program_name,detail_duration_min,time_from,time_to,program_Date,
           program_info,Holl_name,Hall_no,floor,location,limit_user,date_insert_db;
   /**
    * The no-argument constructor leaves both flags false.
    */
   private boolean publish,bookmark;

   public ProgramDetails() {
   }

   /**
    * This constructor takes seventeen positional arguments, twelve of them Strings. conference_id
    * comes last even though it is declared with the other ints. Swapping adjacent Strings such as
    * time_from and time_to compiles without warning.
    */
   public ProgramDetails(int prog_detail_id, int id_serial_p_t,
                         String program_name, String detail_duration_min,
                         String time_from, String time_to,
                         String program_Date, String program_info,
                         String holl_name, String hall_no, String floor,
                         String location, String limit_user, boolean publish,
                         boolean bookmark, String date_insert_db,
                         int conference_id) {
      this.prog_detail_id = prog_detail_id;
      this.id_serial_p_t = id_serial_p_t;
      this.program_name = program_name;
      this.detail_duration_min = detail_duration_min;
      this.time_from = time_from;
      this.time_to = time_to;
      this.program_Date = program_Date;
      this.program_info = program_info;
      // Holl_name and Hall_no are two separate fields; writing to one leaves the other unchanged.
      Holl_name = holl_name;
      Hall_no = hall_no;
      this.floor = floor;
      this.location = location;
      this.limit_user = limit_user;
      this.publish = publish;
      this.bookmark = bookmark;
      this.date_insert_db = date_insert_db;
      this.conference_id = conference_id;
   }

   public int getProg_detail_id() {
      return prog_detail_id;
   }

   public void setProg_detail_id(int prog_detail_id) {
      this.prog_detail_id = prog_detail_id;
   }

   public int getId_serial_p_t() {
      return id_serial_p_t;
   }

   public void setId_serial_p_t(int id_serial_p_t) {
      this.id_serial_p_t = id_serial_p_t;
   }

   public String getProgram_name() {
      return program_name;
   }

   public void setProgram_name(String program_name) {
      this.program_name = program_name;
   }

   public String getDetail_duration_min() {
      return detail_duration_min;
   }

   public void setDetail_duration_min(String detail_duration_min) {
      this.detail_duration_min = detail_duration_min;
   }

   public String getTime_from() {
      return time_from;
   }

   /**
    * Setting time_from does not check it against time_to; a start after the end is stored as is.
    */
   public void setTime_from(String time_from) {
      this.time_from = time_from;
   }

   public String getTime_to() {
      return time_to;
   }

   public void setTime_to(String time_to) {
      this.time_to = time_to;
   }

   public String getProgram_Date() {
      return program_Date;
   }

   public void setProgram_Date(String program_Date) {
      this.program_Date = program_Date;
   }

   public String getProgram_info() {
      return program_info;
   }

   public void setProgram_info(String program_info) {
      this.program_info = program_info;
   }

   public String getHoll_name() {
      return Holl_name;
   }

   public void setHoll_name(String holl_name) {
      Holl_name = holl_name;
   }

   public String getHall_no() {
      return Hall_no;
   }

   public void setHall_no(String hall_no) {
      Hall_no = hall_no;
   }

   public String getFloor() {
      return floor;
   }

   public void setFloor(String floor) {
      this.floor = floor;
   }

   public String getLocation() {
      return location;
   }

   public void setLocation(String location) {
      this.location = location;
   }

   public String getLimit_user() {
      return limit_user;
   }

   /**
    * Takes the limit as text, so an empty string or a non-number is kept unchanged.
    */
   public void setLimit_user(String limit_user) {
      this.limit_user = limit_user;
   }

   public boolean isPublish() {
      return publish;
   }

   public void setPublish(boolean publish) {
      this.publish = publish;
   }

   public boolean isBookmark() {
      return bookmark;
   }

   public void setBookmark(boolean bookmark) {
      this.bookmark = bookmark;
   }

   public String getDate_insert_db() {
      return date_insert_db;
   }

   public void setDate_insert_db(String date_insert_db) {
      this.date_insert_db = date_insert_db;
   }

   /**
    * conference_id is also the final constructor argument, though it is declared with the other
    * ints.
    */
   public int getConference_id() {
      return conference_id;
   }

   public void setConference_id(int conference_id) {
      this.conference_id = conference_id;
   }
}
