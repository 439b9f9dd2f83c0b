/*
 * Defines one program type with an id, ar and en names, a publish flag and an insert date. Five
 * constants hold the exact field names, and accessors read or replace each value without checks.
 */
package com.evvedor.medical.business;

public class ProgramTypeDef {
   /**
    * Five keys, one per field; PTD_publish is "publish", the same string as the publish keys in
    * MemberDef and ProgramDetails, so only the constant's prefix tells them apart.
    */
   public static final String PTD_prog_type_id="prog_type_id",
   PTD_prog_type_name_ar="prog_type_name_ar",
   PTD_prog_type_name_en="prog_type_name_en",
   PTD_publish ="publish",
   PTD_date_insert_db="date_insert_db";
   private int prog_type_id;
   private String prog_type_name_ar,prog_type_name_en,date_insert_db;
   private boolean publish;

   public ProgramTypeDef() {
   }

   /**
    * publish comes before date_insert_db, and the two name Strings must not be swapped, because
    * both compile in either order.
    */
   public ProgramTypeDef(int prog_type_id, String prog_type_name_ar,
                         String prog_type_name_en, boolean publish, String date_insert_db) {
      this.prog_type_id = prog_type_id;
      this.prog_type_name_ar = prog_type_name_ar;
      this.prog_type_name_en = prog_type_name_en;
      this.publish = publish;
      this.date_insert_db = date_insert_db;
   }

   public int getProg_type_id() {
      return prog_type_id;
   }

   public void setProg_type_id(int prog_type_id) {
      this.prog_type_id = prog_type_id;
   }

   public String getProg_type_name_ar() {
      return prog_type_name_ar;
   }

   public void setProg_type_name_ar(String prog_type_name_ar) {
      this.prog_type_name_ar = prog_type_name_ar;
   }

   public String getProg_type_name_en() {
      return prog_type_name_en;
   }

   public void setProg_type_name_en(String prog_type_name_en) {
      this.prog_type_name_en = prog_type_name_en;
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
