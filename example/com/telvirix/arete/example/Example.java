/*
 * Runs one request in each of five areas against local servers and prints what the library parsed.
 * Each server is created with port 0 and reports its real port through getPort(). Each area
 * follows the same order: seed the server, build that area's CommandFactory from the port and
 * credentials, execute one command, read the result, then disconnect. The try-with-resources
 * closes all five servers when main ends, even when a step throws.
 */
package com.telvirix.arete.example;

import com.telvirix.arete.ema.model.HLRSub;
import com.telvirix.arete.ema.serializer.EmaResponse;
import com.telvirix.arete.ema.serializer.EmaResponseAdapter;
import com.telvirix.arete.minsat.model.PrepaidSubscriber;
import com.telvirix.arete.minsat.serializer.MinsatResponse;
import com.telvirix.arete.minsat.serializer.MinsatResponseAdapter;
import com.telvirix.arete.reflection.model.GenericReflectionModel;
import com.telvirix.arete.reflection.serializer.ReflectionResponse;
import com.telvirix.arete.smsc.serializer.SMSCResponse;
import com.telvirix.arete.stubs.EmaServer;
import com.telvirix.arete.stubs.MinsatServer;
import com.telvirix.arete.stubs.ReflectionServer;
import com.telvirix.arete.stubs.SmscServer;
import com.telvirix.arete.stubs.VoiceMailServer;
import com.telvirix.arete.voicemail.ssh.VoiceMailSSHClient;

/**
 * A caller of the library: starts the five stand-ins on free loopback ports, builds a factory on
 * each as a caller would, runs one request in each area and prints what the library parsed.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		try (EmaServer ema = new EmaServer(0, "ema", "secret");
				MinsatServer minsat = new MinsatServer(0, "minsat", "secret");
				ReflectionServer reflection = new ReflectionServer(0, "vm", "secret");
				SmscServer smsc = new SmscServer(0, "smsc", "secret");
				VoiceMailServer voiceMail = new VoiceMailServer(0, "um", "secret")) {
			// The record is given as alternating field names and values. GPRS holds one PDP
			// context with APNID 1, which getApnIDs reads back below.
			ema.add("HLRSUB", "MSISDN", "258820000001", "IMSI", "643010000000001", "OBI", "0", "OBO", "0",
					"MPTY", "1", "CLIP", "1", "CLIR", "0", "NAM", "0", "PDPCP", "11", "GPRS",
					"DEF,PDPCONTEXT,APNID,1,PDPID,2");
			minsat.addAccount("258840000001", "ServiceClass", "4", "AccountBalance", "12345");
			smsc.addMessage(1, "258860000001", "Hello from the queue");

			// The fifth argument is the number of client sessions, which the EMA tests check
			// against the server's open-session count; one is enough here.
			com.telvirix.arete.ema.command.CommandFactory emaFactory = new com.telvirix.arete.ema.command.CommandFactory(
					"localhost", ema.getPort(), "ema", "secret", 1, 1);
			// A null second argument asks for the default field list, the full GET request shown
			// in MockCommandFactoryTest.
			EmaResponse read = emaFactory.getHLRSubCommand("258820000001", null).execute();
			EmaResponseAdapter emaAdapter = new EmaResponseAdapter();
			HLRSub hlrSub = new HLRSub();
			// The adapter only parses the response. Copying its values into an HLRSub is what lets
			// getMessage print the status text.
			hlrSub.setImsi(emaAdapter.getImsi(read));
			hlrSub.setObi(emaAdapter.getObi(read));
			hlrSub.setObo(emaAdapter.getObo(read));
			hlrSub.setMpty(emaAdapter.getMpty(read));
			hlrSub.setClip(emaAdapter.getClip(read));
			hlrSub.setClir(emaAdapter.getClir(read));
			hlrSub.setNam(emaAdapter.getNam(read));
			hlrSub.setPdpcp(emaAdapter.getPdpcp(read));
			hlrSub.setApnIDs(emaAdapter.getApnIDs(read));
			System.out.println("EMA, HLR subscriber 258820000001:\n" + hlrSub.getMessage());
			// Disconnecting here logs the session out while the server is still open; the servers
			// close only at the end of the try.
			emaFactory.disconnect();

			com.telvirix.arete.minsat.command.CommandFactory minsatFactory = new com.telvirix.arete.minsat.command.CommandFactory(
					"localhost", minsat.getPort(), "minsat", "secret", 1, 1);
			MinsatResponse account = minsatFactory.getAccountInformationCommand("258840000001").execute();
			MinsatResponseAdapter minsatAdapter = new MinsatResponseAdapter();
			PrepaidSubscriber subscriber = new PrepaidSubscriber();
			// getAccountBalance returns a Double, and it goes through String.valueOf because this
			// setter takes text.
			subscriber.setAccountBalanceFromStringValue(String.valueOf(minsatAdapter.getAccountBalance(account)));
			System.out.println("\nMINSAT, account 258840000001: service class "
					+ minsatAdapter.getServiceClass(account) + ", balance " + subscriber.getAccountBalance());
			minsatFactory.disconnect();

			// The model built with type 0 supplies the request type, arguments and remark. The
			// telnet and SSH calls below both use it, so both send the same request for
			// 258850000001.
			GenericReflectionModel create = new GenericReflectionModel(0, "258850000001");
			com.telvirix.arete.reflection.command.CommandFactory reflectionFactory = new com.telvirix.arete.reflection.command.CommandFactory(
					"localhost", reflection.getPort(), "vm", "secret", 1, 1);
			ReflectionResponse created = reflectionFactory
					.getGenericReflectionCommand(create.getType(), "258850000001", create.getArguments()).execute();
			System.out.println("\nReflection (telnet), " + create.getRemark() + "258850000001: request "
					+ created.getId() + ", code " + created.getResponseCode() + ", " + created.getErrorDetail().trim());
			reflectionFactory.disconnect();

			// The SSH client takes its known-hosts file from this system property. It must be set
			// before the voice-mail factory is built, and the file is written by the server it
			// will connect to.
			System.setProperty(VoiceMailSSHClient.KNOWN_HOSTS_PROPERTY, voiceMail.writeKnownHosts().getPath());
			com.telvirix.arete.voicemail.command.CommandFactory voiceMailFactory = new com.telvirix.arete.voicemail.command.CommandFactory(
					"localhost", voiceMail.getPort(), "um", "secret", 1, 1, 10000);
			ReflectionResponse sshCreated = voiceMailFactory
					.getGenericVoiceMailCommand(create.getType(), "258850000001", create.getArguments()).execute();
			System.out.println("\nVoice mail (SSH), " + create.getRemark() + "258850000001: request "
					+ sshCreated.getId() + ", code " + sshCreated.getResponseCode() + ", "
					+ sshCreated.getErrorDetail().trim());
			voiceMailFactory.disconnect();

			com.telvirix.arete.smsc.command.CommandFactory smscFactory = new com.telvirix.arete.smsc.command.CommandFactory(
					"localhost", smsc.getPort(), "smsc", "secret", 1, 1);
			// Queries instance 1, the instance where the message was added above, so the printed
			// result should be "messages queued".
			SMSCResponse queue = smscFactory.getQueryMessageQueueCommand("258860000001", 1).execute();
			System.out.println("\nSMSC, queue of 258860000001 on instance 1: "
					+ (queue.isQueryResultNotEmpty() ? "messages queued" : "empty"));
			smscFactory.disconnect();
		}
	}
}
