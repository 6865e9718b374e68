/*
 * Maps an operation number from 0 to 5 to a request type letter, argument text, remark and success
 * message for one msisdn. These fit the shape a generic reflection command joins: type, msisdn,
 * then arguments.
 */
package com.telvirix.arete.reflection.model;

public class GenericReflectionModel {
	private String type;
	private String arguments;
	private String remark;
	private String successMessage;
	
	public GenericReflectionModel(int selectedOperation, String msisdn) {
		// There is no default case: any other number leaves all four fields null, so callers must
		// pass a value from 0 to 5.
		switch (selectedOperation) {
		case 0:
			type =  "C"; 
			arguments = "F01=01";
			remark = "Activate The Voice Mail Service - WHC - ";
			successMessage = "Voice mail for " + msisdn + " is successfully created."; 			
			break;					
		case 1:
			type = "C"; 
			arguments = "F01=02";
			remark = "Activate The Voice Mail Service - WHC & NFY - ";
			successMessage = "Voice mail for " + msisdn + " is successfully created."; 			
			break;
		case 2:
			// Only this case sends empty arguments. With msisdn 123 the joined command text is "D
			// 123 ", with a trailing space after the last field token.
			type = "D"; 
			arguments = "";
			remark = "Deactivate The Voice Mail Service - "; 		
			successMessage = "Voice mail for " + msisdn + " is successfully deleted."; 			
			break;
		case 3:
			type = "M"; 
			arguments = "F01=1";
			remark = "Modify The Voice Mail Service - WHC - ";
			successMessage = "Voice mail for " + msisdn + " is successfully modified."; 			
			break;
		case 4:
			type = "M"; 
			arguments = "F01=2";
			remark = "Modify The Voice Mail Service - WHC & NFY - ";
			successMessage = "Voice mail for " + msisdn + " is successfully modified."; 			
			break;
		case 5: 
			type = "M"; 
			arguments = "F07=0000";
			remark = "Modify The Voice Mail Service - Reset PIN - ";
			successMessage = "Voice mail for " + msisdn + " is successfully modified."; 			
			break;
		}
	}
	
	public String getType() {
		return type;
	}

	public String getArguments() {
		return arguments;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public String getSuccessMessage() {
		return successMessage;
	}	
	
}
