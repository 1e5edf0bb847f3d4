package com.mivaza.common.localization;

import com.mivaza.lms.common.validation.ResponseCode;

import javax.ws.rs.core.Response;

/**
 * Service response codes; the text of each is in messages.properties under its name.
 */
public enum LMSStatus implements ResponseCode {
  MISSING_PARAMETER,
  INVALID_PARAMETER;

  /**
   * Both codes answer a bad request.
   */
  @Override
  public Response.Status httpStatus() {
    return Response.Status.BAD_REQUEST;
  }
}
