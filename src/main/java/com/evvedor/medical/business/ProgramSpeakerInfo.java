/*
 * Pairs a topic name with a member name and a from and to time, all as Strings, through a
 * constructor and plain accessors; unlike the other records it has no key-name constants.
 */
package com.evvedor.medical.business;

public class ProgramSpeakerInfo {
   /**
    * These fields have no access modifier, so classes in the same package can read and write them
    * directly, bypassing the setters.
    */
   String topicName,memberName,fromTime,toTime;

   public ProgramSpeakerInfo() {

   }

   public ProgramSpeakerInfo(String topicName, String memberName,
                             String fromTime, String toTime) {
      this.topicName = topicName;
      this.memberName = memberName;
      this.fromTime = fromTime;
      this.toTime = toTime;
   }

   public String getTopicName() {
      return topicName;
   }

   public void setTopicName(String topicName) {
      this.topicName = topicName;
   }

   public String getMemberName() {
      return memberName;
   }

   public void setMemberName(String memberName) {
      this.memberName = memberName;
   }

   public String getFromTime() {
      return fromTime;
   }

   public void setFromTime(String fromTime) {
      this.fromTime = fromTime;
   }

   public String getToTime() {
      return toTime;
   }

   public void setToTime(String toTime) {
      this.toTime = toTime;
   }
}
