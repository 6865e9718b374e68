/*
 * Id and name of one community, set only by the constructor since there are no setters;
 * getCommunityList returns a list of these.
 */
package com.telvirix.arete.minsat.model;

import java.io.Serializable;

public class Community implements Serializable {
	private Integer id;
	private String name;

	public Community(Integer id, String name) {
		super();
		this.id = id;
		this.name = name;
	}

	public Integer getId() {
		return id;
	}
	public String getName() {
		return name;
	}
}
