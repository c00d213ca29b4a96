/*
 * Carries a question and the user's location, both set once; only the question has a getter.
 */
package com.ht.cicoapp.net.request;

/**
 * AI问答接口参数
 */
public class AiQuestionRequestModel {
  private String question;
  private String userLocation;

  public AiQuestionRequestModel(String userLocation,String question) {
    this.userLocation=userLocation;
    this.question=question;
  }

  public String getQuestion() {
    return question;
  }
}
