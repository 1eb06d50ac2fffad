/*
 * Turns already-combined inputs into one screen-state object per call, without ever suspending.
 * Each call to invoke copies its arguments into the fields of a fresh instance and runs
 * invokeSuspend on that copy at once. The instance that receives invoke therefore only carries the
 * view model and the variant. Variant 0 unpacks nested pairs and triples, checks phone and
 * call-log permissions, and reads the automation switch and the battery-optimization status to
 * assemble the UI state. Variants 1 and 2 read the account, the balance and the sign-in status
 * from the view model's SMS account store.
 */
package app.gartelio.viewmodel;

import android.content.Context;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

import app.entity.AutomationSettingsEntity;
import app.entity.BusinessProfileEntity;
import app.messages.send.MessagesViewModel;
import app.messages.send.RawItem;
import app.messages.send.ScreenHeader;
import app.messages.send.ScreenItem;
import app.sms2.SmsCredentials;
import callback.Function4;
import compat.PermissionCompat;
import continuation.Continuation;
import core.Pair;
import core.Triple;
import core.Unit;
import coroutine.CoroutineState;
import lambdas.SuspendLambda;
import model.AmountFormatter;
import model.AmountInfo;
import storage.SmsAccountStore;
import text.NumberParser;
import text.StringOps;
import theme.ResultUtils;
import util.ListFactory;
import util.ListUtils;

/**
 * Builds screen state for two view models. Variant 0 builds GarteLioUiState, variant 1
 * builds a ScreenItem for one message, and variant 2 builds a ScreenHeader. The view model's type
 * must match the variant, or the cast fails.
 */
public final class BuildScreenState extends SuspendLambda implements Function4 {
    /**
     * Per-call input set by invoke: in variant 0 the pair of entities and counted events, in
     * variants 1 and 2 the nullable pair of config error and signed-in flag.
     */
    public Pair pair;
    /**
     * Per-call input: the lists triple in variant 0, the RawItem in variant 1, the key string in
     * variant 2.
     */
    public Object item;
    /**
     * Per-call input: the status triple in variant 0, the follow-up list in variants 1 and 2.
     */
    public Object extra;
    /**
     * Selects both the argument order in invoke and the branch in invokeSuspend; any value other
     * than 0 or 1 takes the variant-2 path.
     */
    public final int variant;
    public final androidx.lifecycle.a_2 viewModel;

    /**
     * The arity of 4 counts the three inputs plus the trailing continuation.
     */
    public BuildScreenState(androidx.lifecycle.a_2 viewModel, Continuation continuation, int variant) {
        super(4, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (variant) {
            case 0:
                {
                    // The fourth argument is always the continuation, and the first three are cast
                    // to the types this variant expects, so a mismatched argument throws
                    // ClassCastException here.
                    Pair pairArg = (Pair) first;
                    Triple listsArg = (Triple) second;
                    Triple statusArg = (Triple) third;
                    Continuation continuation = (Continuation) fourth;
                    // A new instance is built for each call so the input fields are not shared
                    // between calls, and the result of invokeSuspend is returned directly.
                    BuildScreenState step = new BuildScreenState((GarteLioViewModel) viewModel, continuation, 0);
                    step.pair = pairArg;
                    step.item = listsArg;
                    step.extra = statusArg;
                    return step.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    RawItem rawItem = (RawItem) first;
                    Pair statusArg = (Pair) second;
                    List followUpsArg = (List) third;
                    Continuation continuation = (Continuation) fourth;
                    BuildScreenState step = new BuildScreenState((MessagesViewModel) viewModel, continuation, 1);
                    step.item = rawItem;
                    step.pair = statusArg;
                    step.extra = followUpsArg;
                    return step.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    // Variant 2 takes its inputs in a different order from variant 1: the key,
                    // then the follow-up list, then the status pair.
                    String key = (String) first;
                    List followUpsArg = (List) second;
                    Pair statusArg = (Pair) third;
                    Continuation continuation = (Continuation) fourth;
                    BuildScreenState step = new BuildScreenState((MessagesViewModel) viewModel, continuation, 2);
                    step.item = key;
                    step.extra = followUpsArg;
                    step.pair = statusArg;
                    return step.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String s = "";
        androidx.lifecycle.a_2 viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    Pair pair = this.pair;
                    Triple lists = (Triple) this.item;
                    Triple status = (Triple) this.extra;
                    // pair has the shape that LoadPagesStep returns: first a triple of settings,
                    // profile and product list, then a pair of the filtered count and the event
                    // list.
                    Triple entities = (Triple) pair.first;
                    Pair counted = (Pair) pair.second;
                    AutomationSettingsEntity settings = (AutomationSettingsEntity) entities.first;
                    BusinessProfileEntity businessProfile = (BusinessProfileEntity) entities.second;
                    List products = (List) entities.third;
                    int filteredCount = ((Number) counted.first).intValue();
                    List filteredEvents = (List) counted.second;
                    // lists has the shape that MergeListsStep returns: follow-ups, filtered items,
                    // then a pair of kept items and today's count.
                    List filteredFollowUps = (List) lists.first;
                    List filteredItems = (List) lists.second;
                    Pair kept = (Pair) lists.third;
                    List kepts = (List) kept.first;
                    int todayCount = ((Number) kept.second).intValue();
                    // Only the second and third slots of the status triple are read: the queued
                    // list and a nullable pair of config error and signed-in flag.
                    List queued = (List) status.second;
                    Pair gmailState = (Pair) status.third;
                    GarteLioViewModel callViewModel = (GarteLioViewModel) viewModel;
                    Context context = callViewModel.getContext();
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission,
                    // and the loop stops at the first one that is not, so hasPermissions is true
                    // only when all three are granted.
                    ArrayList permissionList = ListFactory.arrayListOf(new String[]{"android.permission.READ_PHONE_STATE",
                            "android.permission.READ_CALL_LOG"});
                    permissionList.add("android.permission.READ_PHONE_NUMBERS");
                    String[] permissions = (String[]) permissionList.toArray(new String[0]);
                    int length = permissions.length;
                    int index = 0;
                    boolean hasPermissions;
                    while (true) {
                        if (index >= length) {
                            hasPermissions = true;
                            break;
                        }
                        if (PermissionCompat.checkSelfPermission(context, permissions[index]) != 0) {
                            hasPermissions = false;
                            break;
                        }
                        index++;
                    }
                    // The same three permissions are checked again to collect the missing ones in
                    // list order; for example, if only READ_CALL_LOG is denied, permList is
                    // [READ_CALL_LOG] and hasPermissions is false.
                    ArrayList requiredList = ListFactory.arrayListOf(new String[]{"android.permission.READ_PHONE_STATE",
                            "android.permission.READ_CALL_LOG"});
                    requiredList.add("android.permission.READ_PHONE_NUMBERS");
                    String[] required = (String[]) requiredList.toArray(new String[0]);
                    ArrayList permList = new ArrayList<>();
                    for (String perm : required) {
                        if (PermissionCompat.checkSelfPermission(context, perm) != 0) {
                            permList.add(perm);
                        }
                    }
                    // The automation switch is read from the view model's preferences at build
                    // time, not from the settings entity passed in.
                    boolean enabled = callViewModel.preferences.settings.enabled;
                    PowerManager pm = context.getSystemService(PowerManager.class);
                    // When the PowerManager service is unavailable, the value defaults to true, as
                    // if battery optimizations were already ignored.
                    boolean ignoringBatteryOptimizations = pm == null ? true
                            : pm.isIgnoringBatteryOptimizations(context.getPackageName());
                    // A null status pair gives a null config error and a signed-in flag of false.
                    String configError = gmailState != null ? (String) gmailState.first : null;
                    boolean gmailSignedIn;
                    if (gmailState != null && (Boolean) gmailState.second) {
                        gmailSignedIn = true;
                    } else {
                        gmailSignedIn = false;
                    }
                    // The arguments are positional: filteredItems goes before the permission
                    // fields and filteredFollowUps after the event list, so reordering here
                    // silently swaps same-typed lists.
                    return new GarteLioUiState(settings, businessProfile, products, filteredItems, hasPermissions, permList, filteredCount, filteredEvents, filteredFollowUps, kepts, todayCount, queued, enabled, ignoringBatteryOptimizations, configError, gmailSignedIn);
                }
            case 1:
                {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    RawItem built = (RawItem) this.item;
                    Pair status = this.pair;
                    List followUps = (List) this.extra;
                    String text = built.text;
                    SmsAccountStore store = ((MessagesViewModel) viewModel).store;
                    // The message text and the store's encoding give the cost, the part count and
                    // the summary used below.
                    AmountInfo amountInfo = AmountFormatter.calculate(text, store.getEncoding());
                    String cachedBalance = store.getCachedBalance();
                    Double balanceValue;
                    // Commas are stripped before parsing, so a cached balance of "1,250" parses as
                    // 1250.0; an absent or unparsable balance leaves balanceValue null.
                    if (cachedBalance != null) {
                        balanceValue = NumberParser.toDoubleOrNull(StringOps.replace(cachedBalance, ",", ""));
                    } else {
                        balanceValue = null;
                    }
                    String remaining;
                    if (balanceValue != null) {
                        // With a balance of 1250.0 and a cost of 3, left is 1247.0 and shows as
                        // "1247"; with 10.5 and 3 it shows as "7.5"; negative results are kept as
                        // they are.
                        double left = balanceValue - amountInfo.cost;
                        // whole numbers are shown without a decimal part
                        remaining = left % 1.0 == 0.0 ? String.valueOf((long) left) : String.valueOf(left);
                    } else {
                        // An em dash marks an unknown balance, both here and in balanceText.
                        remaining = "\u2014";
                    }
                    SmsCredentials creds = store.getCredentials();
                    String account;
                    if (creds != null) {
                        account = creds.account;
                    } else {
                        account = null;
                    }
                    String accountText = account == null ? "" : account;
                    // The balance is read a second time and shown as stored, commas included,
                    // while remaining uses the parsed value.
                    String balance = store.getCachedBalance();
                    String balanceText = balance == null ? "\u2014" : balance;
                    String configError = status != null ? (String) status.first : null;
                    // Same rule as variant 0: a null status means no config error and not signed
                    // in.
                    boolean signedIn = status != null && (Boolean) status.second;
                    // The follow-up list passes through ListUtils.take with a limit of 40 before
                    // it reaches the item.
                    List recentFollowUps = ListUtils.take(followUps, 40);
                    String summary = amountInfo.summary;
                    boolean flagged = built.flagged;
                    String id = built.id;
                    String title = built.title;
                    Long time = built.time;
                    String body = built.text;
                    // The cost and the count come from the same AmountInfo that was subtracted
                    // from the balance, so the shown cost and the remaining balance agree.
                    int cost = amountInfo.cost;
                    int count = amountInfo.count;
                    return new ScreenItem(id, title, time, body, cost, count, summary, accountText, balanceText, remaining, flagged, configError, signedIn, recentFollowUps);
                }
            default:
                {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    String warmupKey = (String) this.item;
                    List followUps = (List) this.extra;
                    Pair status = this.pair;
                    SmsAccountStore store = ((MessagesViewModel) viewModel).store;
                    SmsCredentials creds = store.getCredentials();
                    // hasCredentials reflects only whether credentials exist; when they don't, the
                    // account text falls back to s.
                    boolean hasCredentials = creds != null;
                    String account;
                    if (creds != null) {
                        account = creds.account;
                    } else {
                        account = null;
                    }
                    String accountText = account != null ? account : s;
                    String balance = store.getCachedBalance();
                    String balanceText = balance == null ? "\u2014" : balance;
                    String configError = status != null ? (String) status.first : null;
                    boolean signedIn = status != null && (Boolean) status.second;
                    return new ScreenHeader(warmupKey, followUps, hasCredentials, accountText, balanceText, configError, signedIn);
                }
        }
    }
}
