/*
 * Code and description of one USSDEOCN entry; getUSSDEOCNList returns these in the order the
 * server lists them.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;

public class USSDEOCN implements Serializable {
	private Integer code;
	private String description;

	public Integer getCode() {
		return code;
	}
	public void setCode(Integer code) {
		this.code = code;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
