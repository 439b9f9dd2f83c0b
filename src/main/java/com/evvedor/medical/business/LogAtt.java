/*
 * Holds one attendance log row that links a program detail id and a customer serial with a log
 * type and a time string, plus an insert date. Key-name constants mirror the fields, and getters
 * and setters expose the values unchanged.
 */
package com.evvedor.medical.business;

public class LogAtt {
   public static final String LA_id_log_serial="id_log_serial",
           LA_prog_detail_id="prog_detail_id",
           LA_cus_id_serial="cus_id_serial",
           LA_log_type="log_type",
           LA_time_att="time_att",
           LA_date_insert_db="date_insert_db";
   private int id_log_serial,prog_detail_id,cus_id_serial,log_type;
   private String time_att,date_insert_db;

   public LogAtt() {
   }

   /**
    * The first parameter is named log_serial but is stored in id_log_serial. The four ints come
    * first, and because the compiler cannot tell them apart, callers must pass them in this exact
    * order.
    */
   public LogAtt(int log_serial, int prog_detail_id, int cus_id_serial,
                 int log_type, String time_att, String date_insert_db) {
      this.id_log_serial = log_serial;
      this.prog_detail_id = prog_detail_id;
      this.cus_id_serial = cus_id_serial;
      this.log_type = log_type;
      this.time_att = time_att;
      this.date_insert_db = date_insert_db;
   }

   public int getId_log_serial() {
      return id_log_serial;
   }

   public void setId_log_serial(int id_log_serial) {
      this.id_log_serial = id_log_serial;
   }

   public int getProg_detail_id() {
      return prog_detail_id;
   }

   public void setProg_detail_id(int prog_detail_id) {
      this.prog_detail_id = prog_detail_id;
   }

   public int getCus_id_serial() {
      return cus_id_serial;
   }

   public void setCus_id_serial(int cus_id_serial) {
      this.cus_id_serial = cus_id_serial;
   }

   /**
    * Returns the raw int; no set of allowed log types is enforced here.
    */
   public int getLog_type() {
      return log_type;
   }

   public void setLog_type(int log_type) {
      this.log_type = log_type;
   }

   public String getTime_att() {
      return time_att;
   }

   public void setTime_att(String time_att) {
      this.time_att = time_att;
   }

   public String getDate_insert_db() {
      return date_insert_db;
   }

   public void setDate_insert_db(String date_insert_db) {
      this.date_insert_db = date_insert_db;
   }
}
