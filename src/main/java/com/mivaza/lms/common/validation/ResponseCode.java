package com.mivaza.lms.common.validation;

import javax.ws.rs.core.Response;

/**
 * Interface defining common service response code methods.
 */
public interface ResponseCode {

  /**
   * Each implementing code supplies the HTTP status it is answered with.
   */
  Response.Status httpStatus();
}
