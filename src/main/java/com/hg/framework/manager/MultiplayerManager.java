/*
 * Connects game code to pluggable multiplayer backends. create loads a backend class by name and
 * registers it under a module identifier. Most other public calls look that identifier up and post
 * the matching backend call to the activity's UI thread. canRematch, getParticipantStatus and
 * getPendingMatch instead call the backend directly on the caller's thread and return a default
 * when no backend is registered. Results go the other way through the static fire and create
 * methods, which flatten their arguments to strings and hand them, with a CallbackMethods ordinal
 * and the configured callback object, to NativeMessageHandler.
 */
package com.hg.framework.manager;

import android.util.Base64;

import com.hg.framework.FrameworkWrapper;
import com.hg.framework.NativeMessageHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Manager class that handles multiplayer functionality.
 */
public class MultiplayerManager {
    
    /**
     * Each constant's ordinal is the callback id passed to
     * NativeMessageHandler.fireNativeCallback, so inserting, removing or reordering constants
     * changes the ids that every fire method sends; for example CALLBACK_LOGIN_SUCCESS goes out as
     * 3.
     */
    private enum CallbackMethods {
		CALLBACK_CREATE_MULTIPLAYER_PARTICIPANT,
		CALLBACK_CREATE_TURNBASED_MATCH,
		CALLBACK_CREATE_AVATAR,
		CALLBACK_LOGIN_SUCCESS,
		CALLBACK_LOGIN_FAILURE,
		CALLBACK_LOGOUT_SUCCESS,
		CALLBACK_CLOSE_UI,
		CALLBACK_INVITATION_RECEIVED,
		CALLBACK_INVITATION_REMOVED,
		CALLBACK_REQUEST_RESUMABLE_MATCHES_FAILURE,
		CALLBACK_REQUEST_RESUMABLE_MATCHES_SUCCESS,
		CALLBACK_REQUEST_REMATCH_SUCCESS,
		CALLBACK_REQUEST_REMATCH_FAILURE,
		CALLBACK_LEAVE_MATCH_SUCCESS,
		CALLBACK_LEAVE_MATCH_FAILURE,
		CALLBACK_CANCEL_MATCH_SUCCESS,
		CALLBACK_CANCEL_MATCH_FAILURE,
		CALLBACK_START_TURNBASED_GAME_FAILURE,
		CALLBACK_START_TURNBASED_GAME_SUCCESS,
		CALLBACK_FINISH_MATCH_SUCCESS,
		CALLBACK_FINISH_MATCH_FAILURE,
		CALLBACK_MATCH_REMOVED,
		CALLBACK_MATCH_RECEIVED,
		CALLBACK_RESUME_MATCH_FAILURE,
		CALLBACK_RESUME_MATCH_SUCCESS,
		CALLBACK_SEND_TURNDATA_SUCCESS,
		CALLBACK_SEND_TURNDATA_FAILURE
    };

    /**
     * Callback object id sent with every native callback in this class; it stays 0 until configure
     * stores the caller's value, so configure should run before any callback is fired.
     */
    private static int sCallbackObject = 0;

    /**
     * Backends keyed by module identifier; a second successful create with the same identifier
     * replaces the earlier entry, and dispose removes it.
     */
    private static HashMap<String, MultiplayerBackend> sBackends = new HashMap<String, MultiplayerBackend>();

    public static void configure(int callbackGateObject) {
		sCallbackObject = callbackGateObject;
    }

    /**
     * When the backend cannot be built, this returns false and leaves the map untouched, so an
     * earlier backend under the same identifier stays registered; an identifier that was never
     * registered makes every later call for it a no-op.
     */
    public static boolean create(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		MultiplayerBackend backend = createBackend(moduleIdentifier, moduleClass, backendData);
		boolean success = false;
		if (backend != null) {
			sBackends.put(moduleIdentifier, backend);
			success = true;
		}
		return success;
    }

    /**
     * Loads moduleClass by its fully qualified name and invokes its constructor with the
     * identifier and the configuration map. Each of the six caught reflection exceptions is
     * printed and turns into a null result; this includes an exception thrown inside the backend's
     * constructor, which arrives wrapped in InvocationTargetException.
     */
    private static MultiplayerBackend createBackend(String moduleIdentifier, String moduleClass, HashMap<String, String> backendData) {
		MultiplayerBackend backend = null;
		try {
			@SuppressWarnings("unchecked")
			Class<? extends MultiplayerBackend> c = (Class<? extends MultiplayerBackend>) Class.forName(moduleClass);
			// getConstructor finds only a public constructor whose declared parameter types are
			// exactly String and HashMap; a constructor taking Map instead would raise
			// NoSuchMethodException and yield null.
			Constructor<? extends MultiplayerBackend> ctor = c.getConstructor(String.class, HashMap.class);
			backend = ctor.newInstance(moduleIdentifier, backendData);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return backend;
    }

    public static void init(final String moduleIdentifier) {
		// An unknown identifier is ignored silently. The lookup happens on the calling thread,
		// while backend.init runs later on the UI thread, or at once if the caller already is the
		// UI thread.
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.init();
				}
			});
		}
    }

    public static void dispose(final String moduleIdentifier) {
		// Because the entry is removed before posting, calls made after dispose returns find no
		// backend, even if backend.dispose has not yet run on the UI thread.
		final MultiplayerBackend backend = sBackends.remove(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.dispose();
				}
			});
		}
    }

    /**
     * Like init, the request is queued to the UI thread; the login result comes back later through
     * fireOnLoginSuccess or fireOnLoginFailure.
     */
    public static void login(final String moduleIdentifier) {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.login();
				}
			});
		}
    }
    
    public static void logout(final String moduleIdentifier) {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.logout();
				}
			});
		}
    }

    public static void requestResumableMatches(final String moduleIdentifier) 
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestResumableMatches();
				}
			});
		}
    }
    
    /**
     * Runs synchronously on the calling thread because a value must be returned; false covers both
     * an unregistered module and a backend that answers false.
     */
    public static boolean canRematch(final String moduleIdentifier, final String matchId)
    {
		MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		return backend != null ? backend.canRematch(matchId) : false;
    }
    
    /**
     * The match id is captured by the Runnable; the outcome is reported later through
     * fireOnRequestRematchSuccess or fireOnRequestRematchFailure, both carrying a match id.
     */
    public static void requestRematch(final String moduleIdentifier, final String matchId)
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestRematch(matchId);
				}
			});
		}
    }
    
    public static void leaveTurnBasedGame(final String moduleIdentifier, final String matchId)
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.leaveTurnBasedGame(matchId);
				}
			});
		}
    }
    
    public static void cancelTurnBasedGame(final String moduleIdentifier, final String matchId)
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.cancelTurnBasedGame(matchId);
				}
			});
		}
    }
    
    /**
     * Pairs participants and participantResults by index and ranks them by array position, so the
     * first participant gets rank 1, the second rank 2, and so on. participantResults needs at
     * least as many entries as participants, or the loop throws ArrayIndexOutOfBoundsException on
     * the caller's thread.
     */
    public static void finishTurnBasedGame(final String moduleIdentifier, final String matchId, 
    		byte[] matchData, String[] participants, int[] participantResults)
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			// The results are built on the calling thread before posting, so the Runnable only
			// captures finished objects; each int result code is mapped to an enum constant only
			// when getResult is later read.
			final MultiplayerParticipantResult[] results = new MultiplayerParticipantResult[participants.length];
			for (int i = 0; i < participants.length; i++) {
				results[i] = new MultiplayerParticipantResult(participants[i], i + 1, participantResults[i]);
			}
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.finishTurnBasedGame(matchId, matchData, results);
				}
			});
		}
    }
    
    public static int getParticipantStatus(String moduleIdentifier, String matchId, String playerId)
    {
		MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		// Returns the ordinal of the state the backend reports, or 0 when no backend is
		// registered; a caller cannot tell that 0 apart from a state whose ordinal is 0.
		return backend != null ? backend.getParticipantStatus(matchId, playerId).ordinal() : 0;
    }
    
    /**
     * The five match parameters are forwarded unchanged to the backend on the UI thread; success
     * or failure arrives through the start turn-based game callbacks.
     */
    public static void startTurnBasedGame(String moduleIdentifier, boolean autoMatch, int minPlayers, int maxPlayers,
    		long variant, int matchExclusivity)
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.startTurnBasedGame(autoMatch, minPlayers, maxPlayers, variant, matchExclusivity);
				}
			});
		}
    }

    public static void createMultiplayerParticipant(String moduleIdentifier, String participantId, 
    		String displayName, String nick, String avatarUri, String store) {
		// Sends five strings in a fixed order: participant id, display name, nick, avatar URI,
		// store.
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CREATE_MULTIPLAYER_PARTICIPANT.ordinal(), moduleIdentifier, new String[] { participantId, displayName, nick, avatarUri, store });
    }

    public static void createTurnbasedMatch(String moduleIdentifier,
    		String matchId, 
    		String[] participants, 
    		int variant, 
    		MultiplayerTypes.MultiplayerMatchStatus status, 
    		byte[] matchData, 
    		boolean currentPlayerFirst) {
		// Builds a variable-length array: the match id, each participant, variant, status ordinal,
		// the Base64 match data and currentPlayerFirst as true or false. With two participants
		// that is six strings, so the participant count always equals the array length minus five.
		ArrayList<String> args = new ArrayList<String>();
		args.add(matchId);
		args.addAll(Arrays.asList(participants));
		args.add(String.valueOf(variant));
		// The status travels as its ordinal, so MATCH_COMPLETED is sent as 1.
		args.add(String.valueOf(status.ordinal()));
		// NO_WRAP keeps the encoded data on a single line with no line terminators.
		args.add(Base64.encodeToString(matchData, Base64.NO_WRAP));
		args.add(String.valueOf(currentPlayerFirst));
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CREATE_TURNBASED_MATCH.ordinal(), moduleIdentifier, args.toArray(new String[0]));
    }
    
    public static void sendTurnData(String moduleIdentifier, String matchId, String localParticipantId, byte[] data)
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.sendTurnData(matchId, localParticipantId, data);
				}
			});
		}
    }
    
    public static void createAvatar(String moduleIdentifier, String nick, byte[] image)
    {
		// The image bytes follow the nick as one single-line Base64 string.
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CREATE_AVATAR.ordinal(), moduleIdentifier, new String[] { nick, Base64.encodeToString(image, Base64.NO_WRAP) });
    }
    
    public static void requestAvatar(String moduleIdentifier, String nick, String uri, boolean bigAvatar)
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.requestAvatar(nick, uri, bigAvatar);
				}
			});
		}
    }
    
    public static void checkGames(String moduleIdentifier)
    {
		final MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		if (backend != null) {
			FrameworkWrapper.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					backend.checkGames();
				}
			});
		}
    }
    
    public static String getPendingMatch(String moduleIdentifier)
    {
		MultiplayerBackend backend = sBackends.get(moduleIdentifier);
		// Also runs synchronously; null means either no registered backend or a backend that
		// returned null.
		return backend != null ? backend.getPendingMatch() : null;
    }

    /**
     * Fires "login success" callback.
     * @param moduleIdentifier Module identifier 
     * @param playerIdentifier User identifier
     */
    public static void fireOnLoginSuccess(String moduleIdentifier, String playerIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LOGIN_SUCCESS.ordinal(), moduleIdentifier, new String[] { playerIdentifier });
    }

    /**
     * Fires "login failure" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnLoginFailure(String moduleIdentifier) {
		// Fired with no string arguments, unlike the success callback, which carries the player
		// identifier.
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LOGIN_FAILURE.ordinal(), moduleIdentifier);
    }

    /**
     * Fires "logout success" callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnLogoutSuccess(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LOGOUT_SUCCESS.ordinal(), moduleIdentifier);
    }
    
    /**
     * Carries only the module identifier.
     */
    public static void fireOnCloseUI(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CLOSE_UI.ordinal(), moduleIdentifier);
    }
    
    public static void fireOnInvitationReceived(String moduleIdentifier, String sender) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_INVITATION_RECEIVED.ordinal(), moduleIdentifier, new String[] { sender });
    }
    
    public static void fireOnInvitationRemoved(String moduleIdentifier, String sender) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_INVITATION_REMOVED.ordinal(), moduleIdentifier, new String[] { sender });
    }

    public static void fireOnRequestResumableMatchesFailure(String moduleIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_RESUMABLE_MATCHES_FAILURE.ordinal(), moduleIdentifier);
    }

    /**
     * The count is sent as its decimal string, so 3 matches arrive as "3".
     */
    public static void fireOnRequestResumableMatchesSuccess(String moduleIdentifier, int numberOfMatches) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_RESUMABLE_MATCHES_SUCCESS.ordinal(), moduleIdentifier, new String[] { String.valueOf(numberOfMatches) });
    }
    
    public static void fireOnRequestRematchSuccess(final String moduleIdentifier, final String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_REMATCH_SUCCESS.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    public static void fireOnRequestRematchFailure(final String moduleIdentifier, final String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_REQUEST_REMATCH_FAILURE.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    public static void fireOnLeaveMatchSuccess(String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LEAVE_MATCH_SUCCESS.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    public static void fireOnLeaveMatchFailure(String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_LEAVE_MATCH_FAILURE.ordinal(), moduleIdentifier, new String[] { matchId });
    }

    public static void fireOnCancelMatchSuccess(String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CANCEL_MATCH_SUCCESS.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    public static void fireOnCancelMatchFailure(String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_CANCEL_MATCH_FAILURE.ordinal(), moduleIdentifier, new String[] { matchId });
    }

    /**
     * Fires "start turn based game" failure callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnStartTurnbasedGameFailure(String moduleIdentifier, boolean noMatch) {
		// noMatch is sent as the text true or false rather than a match id.
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_START_TURNBASED_GAME_FAILURE.ordinal(), moduleIdentifier, new String[] { String.valueOf(noMatch) });
    }

    public static void fireOnStartTurnbasedGameSuccess(String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_START_TURNBASED_GAME_SUCCESS.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    /**
     * Fires "finish match" success callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnFinishMatchSuccess(final String moduleIdentifier, final String matchIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_FINISH_MATCH_SUCCESS.ordinal(), moduleIdentifier, new String[] { matchIdentifier });
    }
    
    /**
     * Fires "finish match" failure callback.
     * @param moduleIdentifier Module identifier 
     */
    public static void fireOnFinishMatchFailure(final String moduleIdentifier, final String matchIdentifier) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_FINISH_MATCH_FAILURE.ordinal(), moduleIdentifier, new String[] { matchIdentifier });
    }

    /**
     * Removal and receipt both carry only the match id, and only the ordinal tells them apart.
     */
    public static void fireOnMatchRemoved(final String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_MATCH_REMOVED.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    public static void fireOnMatchReceived(final String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_MATCH_RECEIVED.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    /**
     * Unlike the other match failures, this carries no match id, only the tryAgain flag as text.
     */
    public static void fireOnResumeMatchFailure(final String moduleIdentifier, boolean tryAgain) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_RESUME_MATCH_FAILURE.ordinal(), moduleIdentifier, new String[] { String.valueOf(tryAgain) });
    }
    
    public static void fireOnResumeMatchSuccess(final String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_RESUME_MATCH_SUCCESS.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    public static void fireOnSendTurndataSuccess(final String moduleIdentifier, String matchId) {
		// Success and failure share the single match-id layout; only the callback ordinal
		// distinguishes them.
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_SEND_TURNDATA_SUCCESS.ordinal(), moduleIdentifier, new String[] { matchId });
    }
    
    public static void fireOnSendTurndataFailure(final String moduleIdentifier, String matchId) {
		NativeMessageHandler.fireNativeCallback(sCallbackObject, CallbackMethods.CALLBACK_SEND_TURNDATA_FAILURE.ordinal(), moduleIdentifier, new String[] { matchId });
    }
}
