/*
 * Holds one invite-by record: a numeric id, a name in two language variants marked ar and en, and
 * a comment. String constants give the key name for each field, and plain getters and setters read
 * and replace the values with no checks.
 */
package com.evvedor.medical.business;

public class InviteBy {
   /**
    * The value of each constant is spelled exactly like its field, so renaming a field without
    * updating its constant breaks that match.
    */
   public static final String IB_invite_id="invite_id",
           IB_invite_name_ar="invite_name_ar",
           IB_invite_name_en="invite_name_en",
           IB_invite_comment ="invite_comment";
   private int invite_id;
   private String invite_name_ar,invite_name_en,invite_comment;

   public InviteBy() {
   }

   public InviteBy(int invite_id, String invite_name_ar,
                   String invite_name_en, String invite_comment) {
      this.invite_id = invite_id;
      this.invite_name_ar = invite_name_ar;
      this.invite_name_en = invite_name_en;
      this.invite_comment = invite_comment;
   }

   public int getInvite_id() {
      return invite_id;
   }

   public void setInvite_id(int invite_id) {
      this.invite_id = invite_id;
   }

   public String getInvite_name_ar() {
      return invite_name_ar;
   }

   public void setInvite_name_ar(String invite_name_ar) {
      this.invite_name_ar = invite_name_ar;
   }

   public String getInvite_name_en() {
      return invite_name_en;
   }

   public void setInvite_name_en(String invite_name_en) {
      this.invite_name_en = invite_name_en;
   }

   public String getInvite_comment() {
      return invite_comment;
   }

   public void setInvite_comment(String invite_comment) {
      this.invite_comment = invite_comment;
   }
}
