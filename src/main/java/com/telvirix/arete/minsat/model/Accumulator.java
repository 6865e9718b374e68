/*
 * A plain Serializable bean for one accumulator of an account, which
 * MinsatResponseAdapter.getAccumulators fills. It holds an Integer id, a description, the value
 * kept as text, and start and reset dates as java.util.Date.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;
import java.util.Date;

public class Accumulator implements Serializable {
	private Integer id;
	private Date resetDate;
	private String description;
	private Date startDate;
	private String value;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Date getResetDate() {
		return resetDate;
	}
	public void setResetDate(Date resetDate) {
		this.resetDate = resetDate;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
