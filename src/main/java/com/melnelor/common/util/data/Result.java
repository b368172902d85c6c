/*
 * Success flag holder; the success() factory builds one with the flag set to true.
 */
package com.melnelor.common.util.data;

import lombok.Data;

@Data
public class Result {
	private boolean success;

	public static Result success() {
		Result result = new Result();
		result.setSuccess(true);
		return result;
	}
}
