/*
 * Carries one app-use log entry for a profile: contact details, device identifiers, an insert
 * date, a last-update date and a notification flag. Static constants name each field by its exact
 * spelling, and static getters return those same names. Instance getters and setters read and
 * replace values, storing whatever is passed, null included. Dates are kept as plain strings, so
 * any format is accepted and nothing is parsed or compared here.
 */
package com.evvedor.medical.business;

public class LogAppUse {
   /**
    * Eleven key names, one per field; the value of each equals its field's name, and the static
    * getters below return them unchanged.
    */
   public static final String LAU_id_profile="id_profile",
           LAU_full_name="full_name",
           LAU_email="email",
           LAU_mobileno="mobileno",
           LAU_device_mac="device_mac",
           LAU_device_name="device_name",
           LAU_device_model="device_model",
           LAU_device_number="device_number",
           LAU_date_insert_db="date_insert_db",
           LAU_notification="notification",
           LAU_last_update_date="last_update_date";
   private int id_profile;
   private String full_name,email,mobileno,device_mac,device_name,device_model,device_number,date_insert_db,last_update_date;
   /**
    * Defaults to false when the no-argument constructor is used, while every String field defaults
    * to null and id_profile to 0.
    */
   private boolean notification;

   public LogAppUse() {
   }

   /**
    * Arguments are positional and nine of them are Strings, so two swapped Strings still compile
    * and are silently stored in the wrong fields; notification comes before last_update_date, not
    * after it.
    */
   public LogAppUse(int id_profile, String full_name, String email,
                    String mobileno, String device_mac, String device_name,
                    String device_model, String device_number,
                    String date_insert_db, boolean notification, String last_update_date) {
      this.id_profile = id_profile;
      this.full_name = full_name;
      this.email = email;
      this.mobileno = mobileno;
      this.device_mac = device_mac;
      this.device_name = device_name;
      this.device_model = device_model;
      this.device_number = device_number;
      this.date_insert_db = date_insert_db;
      this.notification = notification;
      this.last_update_date = last_update_date;
   }

   public String getLast_update_date() {
      return last_update_date;
   }

   public void setLast_update_date(String last_update_date) {
      this.last_update_date = last_update_date;
   }

   /**
    * Static, so it needs no instance; it returns the constant itself, for example "id_profile",
    * not the profile id held by an object.
    */
   public static String getLauIdProfile() {
      return LAU_id_profile;
   }

   public static String getLauFullName() {
      return LAU_full_name;
   }

   public static String getLauEmail() {
      return LAU_email;
   }

   public static String getLauMobileno() {
      return LAU_mobileno;
   }

   public static String getLauDeviceMac() {
      return LAU_device_mac;
   }

   public static String getLauDeviceName() {
      return LAU_device_name;
   }

   public static String getLauDeviceModel() {
      return LAU_device_model;
   }

   public static String getLauDeviceNumber() {
      return LAU_device_number;
   }

   public static String getLauDateInsertDb() {
      return LAU_date_insert_db;
   }

   public static String getLauNotification() {
      return LAU_notification;
   }

   public static String getLauLastUpdateDate() {
      return LAU_last_update_date;
   }

   /**
    * This boolean accessor uses the is prefix, unlike the get prefix on the other fields.
    */
   public boolean isNotification() {
      return notification;
   }

   public void setNotification(boolean notification) {
      this.notification = notification;
   }

   public int getId_profile() {
      return id_profile;
   }

   public void setId_profile(int id_profile) {
      this.id_profile = id_profile;
   }

   public String getFull_name() {
      return full_name;
   }

   public void setFull_name(String full_name) {
      this.full_name = full_name;
   }

   public String getEmail() {
      return email;
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public String getMobileno() {
      return mobileno;
   }

   public void setMobileno(String mobileno) {
      this.mobileno = mobileno;
   }

   public String getDevice_mac() {
      return device_mac;
   }

   public void setDevice_mac(String device_mac) {
      this.device_mac = device_mac;
   }

   public String getDevice_name() {
      return device_name;
   }

   public void setDevice_name(String device_name) {
      this.device_name = device_name;
   }

   public String getDevice_model() {
      return device_model;
   }

   public void setDevice_model(String device_model) {
      this.device_model = device_model;
   }

   public String getDevice_number() {
      return device_number;
   }

   public void setDevice_number(String device_number) {
      this.device_number = device_number;
   }

   public String getDate_insert_db() {
      return date_insert_db;
   }

   public void setDate_insert_db(String date_insert_db) {
      this.date_insert_db = date_insert_db;
   }
}
