/*
 * Models one news article with parallel ar and en versions, each with a subject, a sub-article and
 * a full text. It also carries display and publish dates, a conference id, homepage settings, menu
 * order, editor, meta fields and three flags. Twenty string constants name the fields by their
 * exact spelling, so each field and its key stay paired. The twenty-argument constructor fills
 * everything at once. The no-argument form leaves ints at 0, flags false and texts null, to be
 * filled through setters. Nothing is validated or converted.
 */
package com.evvedor.medical.business;

public class News {
    /**
     * Mixed casing in the values, such as "Sub_Article_ar" and "MenuOrder", copies the field names
     * exactly; a key in different case is a different string.
     */
    public static final String N_id_article="id_article",
            N_subject_article_ar="subject_article_ar",
            N_Sub_Article_ar="Sub_Article_ar",
            N_full_Article_ar="full_Article_ar",
            N_subject_article_en="subject_article_en",
            N_Sub_Article_en="Sub_Article_en",
            N_full_Article_en="full_Article_en",
            N_date_show_page="date_show_page",
            N_date_Publish_date="date_Publish_date",
            N_conference_id="conference_id",
            N_homepage_show="homepage_show",
            N_image_homepage="image_homepage",
            N_MenuOrder="MenuOrder",
            N_modified_by="modified_by",
            N_metakey="metakey",
            N_metadesc="metadesc",
            N_metadata="metadata",
            N_active_article="active_article",
            N_date_insert_db="date_insert_db",
            N_notification="notification";
   private int id_article ,conference_id;
   /**
    * MenuOrder is a String, so if values are compared as text, "10" comes before "9"; the dates
    * are also plain strings.
    */
   private String subject_article_ar,Sub_Article_ar,full_Article_ar,subject_article_en,Sub_Article_en,
           full_Article_en,date_show_page,date_Publish_date,image_homepage,MenuOrder,modified_by,
           metakey,metadesc,metadata,date_insert_db;
   private boolean homepage_show,active_article,notification;

   public News() {
   }

   /**
    * Parameter order differs from the field declarations: conference_id sits between
    * date_Publish_date and homepage_show, and notification is last. With fifteen String arguments,
    * a swapped pair still compiles and lands in the wrong fields.
    */
   public News(int id_article, String subject_article_ar,
               String sub_Article_ar, String full_Article_ar,
               String subject_article_en, String sub_Article_en,
               String full_Article_en, String date_show_page,
               String date_Publish_date, int conference_id,
               boolean homepage_show, String image_homepage,
               String menuOrder, String modified_by, String metakey,
               String metadesc, String metadata, boolean active_article,
               String date_insert_db, boolean notification) {
      this.id_article = id_article;
      this.subject_article_ar = subject_article_ar;
      // Fields whose names start with a capital letter are assigned without this., relying on the
      // lower-case parameter names to keep the two apart.
      Sub_Article_ar = sub_Article_ar;
      this.full_Article_ar = full_Article_ar;
      this.subject_article_en = subject_article_en;
      Sub_Article_en = sub_Article_en;
      this.full_Article_en = full_Article_en;
      this.date_show_page = date_show_page;
      this.date_Publish_date = date_Publish_date;
      this.conference_id = conference_id;
      this.homepage_show = homepage_show;
      this.image_homepage = image_homepage;
      MenuOrder = menuOrder;
      this.modified_by = modified_by;
      this.metakey = metakey;
      this.metadesc = metadesc;
      this.metadata = metadata;
      this.active_article = active_article;
      this.date_insert_db = date_insert_db;
      this.notification = notification;
   }

   public boolean isNotification() {
      return notification;
   }

   public void setNotification(boolean notification) {
      this.notification = notification;
   }

   public int getId_article() {
      return id_article;
   }

   public void setId_article(int id_article) {
      this.id_article = id_article;
   }

   public String getSubject_article_ar() {
      return subject_article_ar;
   }

   public void setSubject_article_ar(String subject_article_ar) {
      this.subject_article_ar = subject_article_ar;
   }

   /**
    * The getter and field use a capital S, unlike subject_article_ar; the two hold separate texts.
    */
   public String getSub_Article_ar() {
      return Sub_Article_ar;
   }

   public void setSub_Article_ar(String sub_Article_ar) {
      Sub_Article_ar = sub_Article_ar;
   }

   public String getFull_Article_ar() {
      return full_Article_ar;
   }

   public void setFull_Article_ar(String full_Article_ar) {
      this.full_Article_ar = full_Article_ar;
   }

   public String getSubject_article_en() {
      return subject_article_en;
   }

   public void setSubject_article_en(String subject_article_en) {
      this.subject_article_en = subject_article_en;
   }

   public String getSub_Article_en() {
      return Sub_Article_en;
   }

   public void setSub_Article_en(String sub_Article_en) {
      Sub_Article_en = sub_Article_en;
   }

   public String getFull_Article_en() {
      return full_Article_en;
   }

   public void setFull_Article_en(String full_Article_en) {
      this.full_Article_en = full_Article_en;
   }

   public String getDate_show_page() {
      return date_show_page;
   }

   public void setDate_show_page(String date_show_page) {
      this.date_show_page = date_show_page;
   }

   /**
    * Returns the stored string as is; it is not checked against date_show_page, so the two dates
    * need not be in any order.
    */
   public String getDate_Publish_date() {
      return date_Publish_date;
   }

   public void setDate_Publish_date(String date_Publish_date) {
      this.date_Publish_date = date_Publish_date;
   }

   public int getConference_id() {
      return conference_id;
   }

   public void setConference_id(int conference_id) {
      this.conference_id = conference_id;
   }

   public boolean isHomepage_show() {
      return homepage_show;
   }

   public void setHomepage_show(boolean homepage_show) {
      this.homepage_show = homepage_show;
   }

   /**
    * Holds only a string value; nothing here loads or checks the image it names.
    */
   public String getImage_homepage() {
      return image_homepage;
   }

   public void setImage_homepage(String image_homepage) {
      this.image_homepage = image_homepage;
   }

   public String getMenuOrder() {
      return MenuOrder;
   }

   /**
    * Stores the text as given, with no check that it holds a number.
    */
   public void setMenuOrder(String menuOrder) {
      MenuOrder = menuOrder;
   }

   public String getModified_by() {
      return modified_by;
   }

   public void setModified_by(String modified_by) {
      this.modified_by = modified_by;
   }

   public String getMetakey() {
      return metakey;
   }

   public void setMetakey(String metakey) {
      this.metakey = metakey;
   }

   public String getMetadesc() {
      return metadesc;
   }

   public void setMetadesc(String metadesc) {
      this.metadesc = metadesc;
   }

   public String getMetadata() {
      return metadata;
   }

   public void setMetadata(String metadata) {
      this.metadata = metadata;
   }

   /**
    * This flag is independent of homepage_show and notification; an article can have any one of
    * the three set without the others.
    */
   public boolean isActive_article() {
      return active_article;
   }

   public void setActive_article(boolean active_article) {
      this.active_article = active_article;
   }

   public String getDate_insert_db() {
      return date_insert_db;
   }

   public void setDate_insert_db(String date_insert_db) {
      this.date_insert_db = date_insert_db;
   }
}
