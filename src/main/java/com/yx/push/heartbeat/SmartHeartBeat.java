/*
 * Picks the interval for a push connection's heartbeat alarm using a state machine. SmartHeartBeat
 * overrides the BaseHeartBeat hooks and passes them to an inner StateMachine. The machine's
 * current State chooses the next interval from two inputs: a 4-bit app state (login, foreground,
 * screen on, packet received) and the run of consecutive heartbeat ack successes or failures.
 * AdaptingState probes longer intervals step by step and keeps the last working interval in a
 * per-network SpCache file, while Rapid, Threshold, Stabled, Active, SecActive, Fixed and Idle
 * states route between probing and fixed intervals. The tunables and a persisted bit mask of
 * failure flags live in a second SpCache file, and the failure flags are reported once each after
 * a TCP login.
 */
package com.yx.push.heartbeat;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.sp.SpCache;
import com.yx.push.TcpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Every hook first calls the base implementation, then hands the event to the state machine, which
 * owns all interval decisions for this heartbeat.
 */
public class SmartHeartBeat extends BaseHeartBeat {

	private final String TAG = "SmartHeartBeat";
	/**
	 * Assigned only after super(...) returns, so any hook that runs before that sees null;
	 * onCurIntervalTime and onHeartBeatRspTimeout check for that.
	 */
	private StateMachine mStateMachine;

	public SmartHeartBeat(Context context,TcpRequest request) {
		super(context,request);
		// Building the machine loads the persisted tunables and leaves it in IdleState without
		// starting an alarm.
		mStateMachine = new StateMachine(context);
	}

	/**
	 * 状态改变
	 * @param login			是否登陆
     * @param forground		是否在前台
	 * @param screenOn		屏幕是否亮着
     * @param revcPacket	是否受到消息
     * @param trigger		发生改变原因
     */
	@Override
	public boolean changeState(boolean login, int forground, boolean screenOn,
                               boolean revcPacket, String trigger) {
		// The int flag counts as foreground only when it equals 1; the result is true when the
		// machine entered or re-entered a state.
		return mStateMachine.change(login, forground, screenOn, revcPacket, trigger);
	}

	/******************************************************************************* 
	 * <p><b>Description:心跳是否采用智能模式</b><p>
	 *
	 * @param smart 是否采用智能模式
	 * @param minInterval 智能模式模式微调最小间隔
	 * @param maxInterval 智能模式模式微调最大间隔
	 * @param stepInterval	智能微调间隔
	 * @param activeInterval 活动状态心跳间隔
	 * @param expire 智能模式调试过了间隔过期值
     * @param heartbeatTimeout 心跳ack超时值
	 * @return  参数是否有更新
	 *******************************************************************************/
	@Override
	public boolean changeParams(boolean smart, int minInterval, int maxInterval, int stepInterval
								, int activeInterval, int expire, int heartbeatTimeout) {
		// On any accepted change the machine persists the values and forces a move to
		// SecActiveState.
		return mStateMachine.changeParams(smart, minInterval, maxInterval, stepInterval
										, activeInterval, expire, heartbeatTimeout);
	}

	/** 
	 * <p>Description: 心跳no schedule</p> 
	 * */
	@Override
	protected void onNotOnScheduling(int count) {
		super.onNotOnScheduling(count);
		StateMachine.AdaptingState adapting = mStateMachine.getState(StateMachine.AdaptingState.class);
		// While adapting is unfinished, an off-schedule wakeup (count above 1) zeroes
		// AdaptingState's streak counter. The next ack result then starts a new run at 1 and
		// cannot add to a failure run that would step the probed interval back.
		if(!adapting.isAdapted() && count > 1)
			mStateMachine.getState(StateMachine.AdaptingState.class).mHeartBeatStateCount = 0;

	}

	/** 
	 * <p>Description: no onschedule</p> 
	 * @param count
	 */
	@Override
	protected void onNotOnScheduled(int count) {
		super.onNotOnScheduled(count);
		// The machine switches to FixedState and records the alarm failure flag for a later
		// report.
		mStateMachine.onNotOnScheduled(count);
	}



	/** 
	 * <p>Description:非正常柔型改变 </p> 
	 * @param sn
	 * @param success
	 * @param interval*/
	@Override
	protected void onHeartBeatSendCompleted(int sn, boolean success, int interval) {
		super.onHeartBeatSendCompleted(sn, success, interval);
		// A failed send counts as a failed heartbeat at once; a successful send is judged later by
		// the ack callback.
		if(!success)
			mStateMachine.mCurState.onFutureChange(sn, false);
	}
	@Override
	protected void onHeartBeatAckCompleted(int sn, boolean success, int interval) {
		super.onHeartBeatAckCompleted(sn, success, interval);
		// Success or timeout of the ack feeds the current state's run counter, which may move the
		// machine to another state.
		mStateMachine.mCurState.onFutureChange(sn, success);
	}



	/** 
	 * <p>Description: 网络状态改变</p> 
	 * @param type
	 */
	@Override
	public void onNetConnectionTypeChange(int type) {
		super.onNetConnectionTypeChange(type);
		// Sent to AdaptingState whatever the current state, because the adapting cache is kept per
		// network and must be swapped here.
		mStateMachine.getState(StateMachine.AdaptingState.class).onNetConnectionTypeChange(type);
	}


	/** 
	 * <p>Description: 计算心跳时间间隔</p> 
	 * @return 间隔时间，毫秒
	 */
	@Override
	protected int onCurIntervalTime(int count) {
		// IdleState answers Integer.MIN_VALUE here; 0 is returned only while the machine does not
		// exist yet.
		if(mStateMachine != null)
			return mStateMachine.getInterval(count);
		return 0;
	}
	@Override
	protected int onHeartBeatRspTimeout() {
		if(mStateMachine != null)
			return mStateMachine.mHeartBeatRspTimeout;
		return super.onHeartBeatRspTimeout();
	}

	@Override
	public void onTcpLogin() {
		super.onTcpLogin();
		// At each login, report an adapted interval not yet reported (true writes the cache at
		// once), then report any failure flag whose reported bit is still clear.
		if(mStateMachine != null){
			mStateMachine.getState(StateMachine.AdaptingState.class).reportSuccessApdatedHeart(true);
			mStateMachine.getState(StateMachine.AdaptingState.class).reportFaileds();
		}

	}

	/**
	 * Holds the tunables, the failure flags and one instance of each State. Only mCurState
	 * receives heartbeat results; the other states are reached through getState.
	 */
	private class StateMachine{
		/**
		 * Run length of consecutive failures after which Rapid, SecActive and Active states are
		 * forced into FixedState.
		 */
		private final int MAX_CHANGE_FIXED_STATE_COUNT = 7;
		/*当前心跳锁处于的状态*/
		private State mCurState;
		/*状态集合*/
		private Map<Class<? extends State>, State> mStates;
		private Context mContext;
		/**
		 * Last 4-bit app state computed by change(); forced transitions and the intercept check
		 * read it.
		 */
		private int mAppState = 0;
		/**
		 * When false, interceptChangeState sends every heartbeat result to FixedState (logged in)
		 * or IdleState. Entering FixedState clears it in memory only, and it is written on the
		 * next apply().
		 */
		private boolean mIsSmartState = true;
		private int mMinInterval = 40000;
		private int mMaxInterval = 330000;
		private int mStepInterval = 20000;
		private int mActiveStateInterval = 60000;												/* 活跃状态心跳*/
		private int mSecActiveStateInterval = 30 * 1000;										/* 二级活动状态智能心跳*/
		private int mRapidStateInterval = 20000;												/* 快速状态 */
		/**
		 * changeParams never sets this one; it changes only through the persisted
		 * "thresholdInterval" value.
		 */
		private int mThresholdStateInterval = 290000;											/* 门限状态心跳*/
		private int mHeartBeatRspTimeout = 20 * 1000;
		private int mAdaptingExpire = 864000000;												/*适配数据过期, 默认是10天*/

		/**
		 * Bit mask persisted as "failedState" so that failures and their reported marks survive
		 * restarts.
		 */
		private int mAdapteFailedState = 0;
		/**
		 * Bit 0: the alarm fired off schedule. Bit 1: that has been reported. Bit 2: a run of
		 * failures forced FixedState. Bit 3: that has been reported.
		 */
		private final int         ALARM_MANAGER_STATE_MASK = 0x1;
		private final int REPORT_ALARM_MANAGER_STATE_MASK = 0x1 << 1;
		private final int      RAPID_CONTINUE_FAILED_STATE = 0x1 << 2;
		private final int REPORT_RAPID_CONTINUE_FAILED_STATE = 0x1 << 3;


		SpCache mSpCache;
		public StateMachine(Context context) {
			mContext = context;
			// One file shared across accounts, because separateAccount is false.
			mSpCache = new SpCache.Config().fileName("state-machine-values").separateAccount(false).build(mContext);
			// Must run before the states are built, because AdaptingState and its cache read
			// mMinInterval, mStepInterval and mAdaptingExpire in their constructors.
			readAll();
			// Keyed by concrete class, so getState(X.class) returns the single X instance added
			// below.
			mStates= new HashMap<>();
			addState(new IdleState(context, this));
			addState(new ActiveState(context, this));
			addState(new SecActiveState(context, this));
			addState(new RapidState(context, this));
			addState(new ThresholdState(context, this));
			addState(new AdaptingState(context, this));
			addState(new StabledState(context, this));
			addState(new FixedState(context, this));

			// onEnter is not called here, so no heartbeat or alarm starts until the first change.
			mCurState = getState(IdleState.class);
			PLog.logTcp("state machine values{" + "smart:" + mIsSmartState
					+ ", min:" + mMinInterval
					+ ", max:" + mMaxInterval
					+ ", step:" + mStepInterval
					+ ", active:" + mActiveStateInterval
					+ ", secactive:" + mSecActiveStateInterval
					+ ", rapid:" + mRapidStateInterval
					+ ", heartbeat-timeout:" + mHeartBeatRspTimeout
					+ ", expire:" + mAdaptingExpire
					+ "}");
		}

		private void readAll(){
			mIsSmartState = mSpCache.getValue("smart-state", true);
			mMinInterval = mSpCache.getValue("minInterval", mMinInterval);
			mMaxInterval = mSpCache.getValue("maxInterval", mMaxInterval);
			mStepInterval = mSpCache.getValue("stepInterval", mStepInterval);
			mActiveStateInterval = mSpCache.getValue("activeInterval", mActiveStateInterval);
			mSecActiveStateInterval = mSpCache.getValue("secActiveInterval", mSecActiveStateInterval);
			mRapidStateInterval = mSpCache.getValue("rapidInterval", mRapidStateInterval);
			mThresholdStateInterval = mSpCache.getValue("thresholdInterval", mThresholdStateInterval);
			mHeartBeatRspTimeout = mSpCache.getValue("heartbeat-timeout", mHeartBeatRspTimeout);
			mAdaptingExpire = mSpCache.getValue("adaptingExpire", mAdaptingExpire);

			// With no saved mask, all four flags start clear.
			mAdapteFailedState = mSpCache.getValue("failedState", 0);
		}

		private void apply(){
			mSpCache.put("smart-state", mIsSmartState);
			mSpCache.put("minInterval", mMinInterval);
			mSpCache.put("maxInterval", mMaxInterval);
			mSpCache.put("stepInterval", mStepInterval);
			mSpCache.put("activeInterval", mActiveStateInterval);
			mSpCache.put("secActiveInterval", mSecActiveStateInterval);
			mSpCache.put("rapidInterval", mRapidStateInterval);
			mSpCache.put("thresholdInterval", mThresholdStateInterval);
			mSpCache.put("heartbeat-timeout", mHeartBeatRspTimeout);
			mSpCache.put("adaptingExpire", mAdaptingExpire);

			mSpCache.put("failedState", mAdapteFailedState);
		}

		/**
		 * 状态改变
		 * @param login			是否登陆
		 * @param forground		是否在前台
		 * @param screenOn		屏幕是否亮着
		 * @param revcPacket	是否受到消息
		 * @param trigger		发生改变原因
		 */
		public boolean change(boolean login, int forground, boolean screenOn,
                              boolean revcPacket, String trigger){
			// The previous value is kept so FixedState's self-transition can tell whether the
			// foreground or screen bits flipped.
			int oldAppState = mAppState;
			mAppState = mCurState.getState(login, forground == 1, screenOn, revcPacket);
			// No forced state is passed, so the current state's next() picks the target, or none.
			return mCurState.change(mAppState, oldAppState, trigger);
		}


		/*******************************************************************************
		 * <p><b>Description:参数是否改变</b><p>
		 *
		 * @return 参数是否有更新
		 *******************************************************************************/
		public boolean changeParams(boolean smart, int minInterval, int maxInterval, int stepInterval
				, int activeInterval, int expire, int heartbeatTimeout) {
			boolean changed = false;

			// A new minimum must be positive, new and below the current maximum. Example: the
			// minimum goes from 40000 to 60000 while the adapted interval is 50000; the stored
			// success interval is lifted to 60000 so adapting restarts from there.
			if(minInterval > 0 && minInterval != mMinInterval && minInterval < mMaxInterval){
				AdaptingState asState	= getState(AdaptingState.class);
				// AdaptingState ignores the index; this read can also fire the cache's expiry
				// listener.
				int adapted	= asState.getInterval(mCount);
				if(minInterval > mMinInterval && adapted < minInterval)			// 最小值往上调，适配出来的值太小，需要调到新的值去重新适配
					asState.mCache.setSuccessHeart(minInterval).update();
				mMinInterval = minInterval;
				changed = true;
			}
			// Checked against mMinInterval, which may already hold the new minimum. Example:
			// adapted 300000 and new max 250000; the success interval is clamped to 250000, marked
			// adapted and reported.
			if(maxInterval > 0 && maxInterval != mMaxInterval && maxInterval > mMinInterval){
				AdaptingState asState	= getState(AdaptingState.class);
				int adapted	= asState.getInterval(mCount);
				if(adapted > maxInterval){			// 更新后的值大于最大值
					asState.mCache.setSuccessHeart(maxInterval).setAdapted(true);
					asState.reportSuccessApdatedHeart(false).update();
				}else if(maxInterval >mMaxInterval && adapted >= mMaxInterval){  // 最大值往上调,需要继续适配
					asState.mCache.setAdapted(false).update();
				}
				mMaxInterval = maxInterval;
				changed = true;
			}
			if(stepInterval >0 && stepInterval != mStepInterval){
				mStepInterval = stepInterval;
				changed = true;
			}
			if(activeInterval > 0 && activeInterval != mActiveStateInterval){
				mActiveStateInterval = activeInterval;
				changed = true;
			}
			if(mIsSmartState != smart){
				mIsSmartState = smart;
				changed = true;
			}
			// Unlike the intervals, the expiry is not checked for sign or zero. Caches use it the
			// next time they compute an expiry time.
			if(expire != mAdaptingExpire){
				mAdaptingExpire = expire;
				changed = true;
			}
			if(heartbeatTimeout > 0 && heartbeatTimeout != mHeartBeatRspTimeout){
				mHeartBeatRspTimeout = heartbeatTimeout;
				changed = true;
			}
			if(changed){
				apply();
				// Goes through the current state's change(), so a machine already in
				// SecActiveState re-enters it instead of entering anew.
				mCurState.change(getState(SecActiveState.class), "heart beat params changed");
			}
			return changed;
		}

		public void onNotOnScheduled(int count) {
			FixedState fixedState = mStateMachine.getState(FixedState.class);
			// Acts only once per stay in FixedState; later off-schedule reports while fixed are
			// ignored.
			if(mCurState != fixedState){
				// The flag is set and persisted before the transition; FixedState.onEnter then
				// turns smart mode off.
				setNotOnScheduled();
				PLog.logTcp("heart beat receiver don't onschedule count is " + count + ", enter to fixed state!!!");
				mCurState.change(fixedState, "wakeup not schedule!");
			}
		}



		private boolean isNotOnScheduled(){
			return (mAdapteFailedState & ALARM_MANAGER_STATE_MASK) > 0;
		}
		private void setNotOnScheduled() {
			// Each setter writes the whole value set only when its bit is newly set, so repeated
			// failures cause one write.
			if(!isNotOnScheduled()){
				mAdapteFailedState |= ALARM_MANAGER_STATE_MASK;
				apply();
			}
		}
		private boolean isReportedNotOnScheduled(){
			return (mAdapteFailedState & REPORT_ALARM_MANAGER_STATE_MASK) > 0;
		}
		private void setReportedNotOnScheduled() {
			if(!isReportedNotOnScheduled()){
				mAdapteFailedState |= REPORT_ALARM_MANAGER_STATE_MASK;
				apply();
			}
		}


		private boolean isRapidContinueFailed(){
			return (mAdapteFailedState & RAPID_CONTINUE_FAILED_STATE) > 0;
		}
		private void setRapidContinueFailed(){
			if(!isRapidContinueFailed()){
				mAdapteFailedState |= RAPID_CONTINUE_FAILED_STATE;
				apply();
			}
		}


		private boolean isReportedRapidContinueFailed(){
			return (mAdapteFailedState & REPORT_RAPID_CONTINUE_FAILED_STATE) > 0;
		}
		private void setReportRapidContinueFailed(){
			if(!isReportedRapidContinueFailed()){
				mAdapteFailedState |= REPORT_RAPID_CONTINUE_FAILED_STATE;
				apply();
			}
		}



		/** 
		 * <p>Description: 通过index得到时间间隔</p> 
		 */
		public int getInterval(int index) {
			// The index is passed through; most states ignore it, and only FixedState looks at it.
			return mCurState.getInterval(index);
		}



		private <T extends State >boolean addState(T state){
			// One instance per class: a second instance of an already added class is dropped and
			// false is returned.
			if(state != null && !isAddedState(state.getClass())){
				mStates.put(state.getClass(), state);
				return true;
			}
			return false;
		}

		public <T extends State> T getState(Class<T> StateClass){
			// Unchecked cast; it returns null for a class that was never added.
			return (T)mStates.get(StateClass);
		}

		private <T extends State> boolean isAddedState(Class<T> StateClass){
			return mStates.get(StateClass) != null;
		}




		/*****************************************************************************************
		* <p><b>Description: 心跳不智能状态，心跳锁内部状态</b><p>
		*****************************************************************************************/
		private class FixedState extends State{

			/**
			 * The model-based interval, looked up once and cached after the first call.
			 */
			private int mCurInterval = 0;

			public FixedState(Context context, StateMachine stateMachine) {
				super(context, stateMachine);
				// Entering from another state sends a heartbeat at once, before the alarm is
				// scheduled.
				mImmediatelyHeart = true;		// 设置后立即发送心跳
				// No result run can reach this bound, so this state never leaves on a count.
				mMaxStateCount = Integer.MAX_VALUE;
			}

			@Override
			public void onEnter(boolean changeInterval, int state) {
				super.onEnter(changeInterval, state);
				mIsSmartState = false;			// 关闭智能心跳
			}

			@Override
			protected State next(int state) {
				// Only logout leaves this state; foreground, screen and packet bits are ignored.
				if(isLogin(state)){
					return this;
				}else{
					return mStateMachine.getState(IdleState.class);
				}
			}

			@Override
			protected void onAutoStateChange(boolean successed) {
				// Every heartbeat result re-enters this state: onExit cancels and onEnter starts
				// the alarm again.
				change(this, "inner change");
			}

			/*****************************************************************************************
			* <p><b>Description:</b>按机型取固定心跳间隔</p>
			*
			* @return 时间间隔
			*****************************************************************************************/
			public int getAdapteInterval(){
				if(mCurInterval <= 0){
					// Spaces are removed before prefix matching. The longer prefixes are tested
					// before the bare "MI" prefix, which would match them as well.
					String model = Build.MODEL.replaceAll(" ", "");
					if(model != null){
						if(model.startsWith("MI4"))
							mCurInterval = 200000;
						else if(model.startsWith("MI3"))
							mCurInterval = 296000;
						else if(model.startsWith("HM"))
							mCurInterval = 270000;
						else if(model.startsWith("MI"))
							mCurInterval = 270000;
						else if(model.startsWith("vivoX3t"))
							mCurInterval = 296000;
						else
							mCurInterval = 290000;
						// The brand is only logged and plays no part in the choice.
						String brand = Build.BRAND.replaceAll(" ", "");
						PLog.logTcp("fixed heartbeat adapter time: brand is " + brand +
								", model is " + model + ", interval = " + (mCurInterval / 1000) + "s");
					}else
						mCurInterval = 270000;

				}
				return mCurInterval;
			}

			@Override
			public int getInterval(int index) {
				int interval = getAdapteInterval();
				// The first calls (index up to 3) use 60000. After that the model interval is
				// used, capped by the maximum. Example: index 5, model value 290000, max 330000
				// gives 290000.
				if(index <= 3 )		// 最开始发送心跳为60s
					interval = 60000;
				else
					interval = Math.min(interval, mMaxInterval);
				return interval;
			}

			@Override
			protected String getStateName() {
				return "FixedState";
			}
		}

		/*****************************************************************************************
		* <p><b>Description: 心跳稳定状态</b><p>
		*****************************************************************************************/
		private class StabledState extends State{

			public StabledState(Context context, StateMachine stateMachine) {
				super(context, stateMachine);
				mImmediatelyHeart = false;
				// Five consecutive failures drop this state back to RapidState.
				mMaxStateCount = 5;
			}

			@Override
			protected State next(int state) {
				// Returning null means no transition: change() then neither exits nor enters, and
				// returns false.
				State resultState = null;
				if(isLogin(state)){
					if(isForeground(state) && isScreenOn(state))
						resultState = mStateMachine.getState(ActiveState.class);
					else{
						// In the background without packets the state stays; a received packet
						// moves it to SecActiveState.
						if(!isRevcPacket(state))
							resultState = null;
						else
							resultState = mStateMachine.getState(SecActiveState.class);
					}
				}else
					resultState = mStateMachine.getState(IdleState.class);
				return resultState;
			}

			@Override
			public void onEnter(boolean changeInterval, int state) {
				super.onEnter(changeInterval, state);
			}

			@Override
			protected void onAutoStateChange(boolean successed) {
				if(!successed){
					// On reaching the failure limit, the adapting cache is reset to the minimum
					// and marked not adapted, then probing resumes through RapidState.
					if(mHeartBeatStateCount >= mMaxStateCount){
						PLog.logTcp("stable state continue failed count: " + mHeartBeatStateCount
								+ ", need to enter rapid state");
						mHeartBeatStateCount = 0;
						mStateMachine.getState(AdaptingState.class).reset();
						change(mStateMachine.getState(RapidState.class), "from " + getStateName() + ", heart beat end");
					}else
						change(this, "inner change");
				}else {
					// Any success clears the failure run so that only consecutive failures count.
					mHeartBeatStateCount = 0;
					change(this, "inner change");
				}

			}

			@Override
			public int getInterval(int index) {
				AdaptingState adaptingState = mStateMachine.getState(AdaptingState.class);
				int result = adaptingState.getInterval(index);
				// Uses the adapted interval, capped by the current maximum.
				result = Math.min(result, mMaxInterval);
				return result;
			}

			@Override
			protected String getStateName() {
				return "StabledState";
			}

		}


		/*****************************************************************************************
		* <p><b>Description: 心跳适配状态</b><p>
		*****************************************************************************************/
		private class AdaptingState extends State{

			private AdaptingCache mCache;
			private AdaptingCacheListener cacheListener;

			public AdaptingState(Context context, StateMachine stateMachine) {
				super(context, stateMachine);
				// When a cache expires, its success interval drops to a quarter, but not below the
				// minimum, and adapting restarts. Example: 280000 gives 70000, and 120000 gives
				// 30000, which is raised to 40000.
				cacheListener = new AdaptingCacheListener() {
					@Override
					void onExpried(long updateTime) {
						PLog.logTcp("adapting cache expired: " + updateTime);
						int interval = mCache.mSuccessHeart;
						int newInterval = (int)(interval * 0.25);
						newInterval = Math.max(newInterval, mMinInterval);
						mCache.setSuccessHeart(newInterval).setAdapted(false).update();
					}
				};
				mImmediatelyHeart = false;
				// The network type at construction names the first cache file.
				mNetworkType = NetworkUtils.getConnectType(mContext);
				createCache(mNetworkType);
				// Four consecutive failures step the success interval back.
				mMaxStateCount = 4;
				// Must follow createCache because it reads the cache's success interval.
				resetCurHeart();
			}

			private void createCache(int networkType){
				mCache = new AdaptingCache(getNetworkTypeName(networkType));
				mCache.setAdaptingCacheListener(cacheListener);
			}

			/**
			 * mCurHeart is the candidate interval that becomes the success interval after enough
			 * successful rounds; the alarm itself uses the success interval.
			 */
			private int mCurHeart = 0;		// 当前适配心跳间隔
			private int mAdaptCount = 0;	// 适配次数
			private int mMaxAdaptCount = 2;	// 最大适配次数
			private int mNetworkType = 0;

			/** 
			 * <p>Description: 设置当前心跳间隔为上一次成功心跳间隔再加一个步进</p> 
			 */
			public void resetCurHeart(){
				// Example: success interval 40000 and step 20000 give a candidate of 60000.
				mCurHeart = mCache.getSuccessHeart() + mStepInterval;
			}

			/*****************************************************************************************
			* <p><b>Description:是否成功适配 </b><p>
			*
			* @return	是否适配成功
			*****************************************************************************************/
			public boolean isAdapted(){
				return mCache.isAdapted();
			}

			public boolean isThresholdTried(){
				return mCache.isThresholdTried();
			}

			public void reset(){
				// Writes to disk right away, so a later restart also begins from the minimum.
				mCache.setAdapted(false).setSuccessHeart(mMinInterval).update();
				mCurHeart = mCache.getSuccessHeart() + mStepInterval;
			}

			@Override
			protected State next(int state) {
				State resultState = null;
				if(isLogin(state)){
					if(isForeground(state) && isScreenOn(state))
						resultState = mStateMachine.getState(ActiveState.class);
					else{
						if(!isRevcPacket(state)){
							// With the screen off and no packets, the state moves to StabledState
							// only after adapting is done; until then it stays.
							if(mCache.isAdapted())
								resultState = mStateMachine.getState(StabledState.class);
							else
								resultState = null;
						}else
							resultState = mStateMachine.getState(SecActiveState.class);
					}
				}else
					resultState = mStateMachine.getState(IdleState.class);
				return resultState;
			}

			@Override
			public void onEnter(boolean changeInterval, int state) {
				super.onEnter(changeInterval, state);
				// A real entry starts the round count at 1; each self re-entry adds one.
				if(changeInterval)		// 改变状态时
					mAdaptCount = 1;
				else
					mAdaptCount += 1;
				// The candidate is kept one step above the success interval while adapting is
				// unfinished.
				if(!mCache.isAdapted() && mCache.getSuccessHeart() == mCurHeart)
					mCurHeart += mStepInterval;
			}

			@Override
			protected void onAutoStateChange(boolean successed) {
				if(successed){
					// Trace: the first success at round 1 re-enters this state (round 2). The next
					// success lifts the success interval to the candidate, capped at the maximum,
					// and moves the candidate up one step. Once the success interval has reached
					// the maximum, the state is marked adapted instead.
					if(mAdaptCount >= mMaxAdaptCount){	// 达到适配次数后提升成功间隔
						mHeartBeatStateCount = 0;
						int oldInterval = mCache.getSuccessHeart();
						if( oldInterval < mMaxInterval) {
							mCache.setSuccessHeart(Math.min(mCurHeart, mMaxInterval));
							mCurHeart += mStepInterval;
							mCache.setAdapted(false);
						}else
							mCache.setAdapted(true);
					}
				}else{							// 失败往退一个步进
					// Example: after four failures with success 200000 and step 20000, the new
					// value is (200000-20000)*0.98 = 176400. The candidate goes back to 200000 and
					// the state is marked adapted.
					if(mHeartBeatStateCount >= mMaxStateCount){
						int interval = mCache.getSuccessHeart();
						int newInterval = (int)((interval- mStepInterval) * 0.98);	// 预留2%误差
						newInterval = Math.max(newInterval, mMinInterval);
						mCache.setSuccessHeart(newInterval);
						mCurHeart = interval;
						mCache.setAdapted(true);
					}else
						mCache.setAdapted(false);
				}

				if(!mCache.isAdapted())		// 是否适配成功
					if(mAdaptCount >= mMaxAdaptCount){			// 适配次数达到最大值，进入快速状态
						change(mStateMachine.getState(RapidState.class), "from " + getStateName() + ", heart beat end");
					}else{					// 适配次数没达到最大值
						change(mStateMachine.getState(AdaptingState.class), "from " + getStateName() + ", heart beat end");
					}
				else{		// 单次适配成功，再调整到适配成功状态
					if(successed)
						reportSuccessApdatedHeart(false);
					// Adapted: next() picks the target from the current app state, usually
					// StabledState.
					change(mAppState, mAppState, "inner change");
				}


				// Called after every branch so all cache changes of this result are written
				// together, unless the network type is 0.
				mCache.update();
			}

			/** 
			 * <p>Description: 如果心跳调试成功过，而且没有上报过，那么记录上报一下 </p> 
			 */
			public AdaptingCache reportSuccessApdatedHeart(boolean needUpdateCache)
			{
				int reportedInterval = mCache.getReportedHeart() ;
				int newInterval = mCache.getSuccessHeart();
				// Only an adapted interval that differs from the last reported one is sent, in
				// seconds; mCache.update() is left to the caller when needUpdateCache is false.
				if(mCache.isAdapted() && reportedInterval != newInterval){
					int seconds = newInterval / 1000;
					reportSmartResult(0, mNetworkType, seconds, "success");
					mCache.setReportedHeart(newInterval);
					if(needUpdateCache)
						mCache.update();
					PLog.logTcp("reported smart adapted result interval: " + seconds + "s");
				}
				return mCache;
			}
			/** 
			 * <p>Description: 上报失败心跳情况 </p> 
			 */
			public AdaptingCache reportFaileds(){
				// Each failure kind is reported once: its report bit is persisted right after
				// sending.
				reportFailedNotOnScheduled();			// 上报心跳锁失败
				reportRapidContinueFailed();

				return mCache;
			}


			private AdaptingCache reportFailedNotOnScheduled() {
				if(isNotOnScheduled() && !isReportedNotOnScheduled()){
					reportFailed(1, "alarm failed");
					setReportedNotOnScheduled();
				}
				return mCache;
			}

			private AdaptingCache reportRapidContinueFailed() {
				if(isRapidContinueFailed() && !isReportedRapidContinueFailed()){
					reportFailed(2, "rapid heart continue failed");
					setReportRapidContinueFailed();
				}

				return mCache;
			}

			private AdaptingCache reportFailed(int errorCode, String description) {
				FixedState fixedState = mStateMachine.getState(FixedState.class);
				int interval = fixedState.getAdapteInterval();
				// Values above 1000 are treated as milliseconds and sent in seconds.
				if(interval > 1000)
					interval /= 1000;
				reportSmartResult(errorCode, mNetworkType, interval, description);
				return mCache;
			}


			@Override
			public void onNetConnectionTypeChange(int connectType) {
				super.onNetConnectionTypeChange(connectType);
				if(connectType != mNetworkType) {			// 网络类型改变
					mNetworkType = connectType;
					// Type 0 keeps the old cache object, and that cache's update() writes nothing
					// while the type stays 0.
					if(mNetworkType != 0)
						createCache(mNetworkType);
				}
				// The candidate falls back to the stored success interval; onEnter raises it one
				// step again when adapting is unfinished.
				mCurHeart = mCache.getSuccessHeart();
			}

			/** 
			 * <p>Description: 获取缓存的成功心跳间隔 </p> 
			 */
			@Override
			public int getInterval(int index) {
				// The index is ignored; the stored interval is raised to the minimum when it is
				// lower.
				int interval = mCache.getSuccessHeart();
				return Math.max(interval, mMinInterval);
			}

			@Override
			protected String getStateName() {
				return "AdaptingState";
			}

			private String getNetworkTypeName(int networkType){
				String name = NetworkUtils.getConnectionTypeName(networkType);
				// For type 1 the file name uses the BSSID, or the SSID when that is empty, so each
				// such access point keeps its own adapting values.
				if(networkType == 1){
					name = NetworkUtils.getBSSID(mContext);
					if(TextUtils.isEmpty(name))
						name = NetworkUtils.wifiSsid(mContext);
				}
				return name;
			}


			/*****************************************************************************************
			* <p><b>Description: 适配缓存</b><p>
			*****************************************************************************************/
			private class AdaptingCache{
				private SpCache mSpCache;
				/**
				 * Dirty flag: setters raise it only for a different value, and update() writes and
				 * clears it.
				 */
				private boolean mChange;
				private boolean mAdapted = false;		// 有没有适配成功
				private long mUpdateTime = System.currentTimeMillis();				// 更新时间
				private long mFutureExpiredTime = 0;	// 未来过期时间
				private int mReportedHeart = 0;		// 已上报的心跳间隔
				/**
				 * Field initialisers run before the constructor body and read the enclosing
				 * machine's minimum.
				 */
				private int mSuccessHeart = mMinInterval;		// 更新时成功心跳
				private boolean mThresholdTried = false;	// 是否尝试进入过门限状态
				private AdaptingCacheListener mListener;

				public AdaptingCache(String networkName) {
					mSpCache = new SpCache.Config().fileName(networkName + "-adapting-values").separateAccount(false).build(mContext);
					mSuccessHeart = mMinInterval;
					readAll();
					// Expiry is counted from the stored update time. Example: values saved 9 days
					// ago with a 10-day expiry expire in 1 day.
					mFutureExpiredTime = mUpdateTime + mAdaptingExpire;
					mChange = false;
					PLog.logTcp("adapting cache:{networkName:" + networkName
							+ ", adapted:" + mAdapted
							+ ", interval:" + mSuccessHeart
							+ ", update:" + mUpdateTime + "}");
				}
				private void readAll(){
					mAdapted = mSpCache.getValue("adapted", false);
					// With no stored time, the load time counts as the last update.
					mUpdateTime = mSpCache.getValue("update-time", System.currentTimeMillis());
					mReportedHeart = mSpCache.getValue("reported", 0);
					mSuccessHeart = mSpCache.getValue("interval", mMinInterval);
					mThresholdTried = mSpCache.getValue("try-threshold", false);
				}
				private void apply(){
					mSpCache.put("adapted", mAdapted);
					mSpCache.put("update-time", mUpdateTime);
					mSpCache.put("reported", mReportedHeart);
					mSpCache.put("interval", mSuccessHeart);
					mSpCache.put("try-threshold", mThresholdTried);

				}

				public void setAdaptingCacheListener(AdaptingCacheListener listener){
					mListener = listener;
				}

				public boolean isAdapted() {
					return mAdapted;
				}

				public AdaptingCache setAdapted(boolean adapted) {
					if(adapted != mAdapted){
						this.mAdapted = adapted;
						mChange = true;
					}
					return this;
				}

				public AdaptingCache setSuccessHeart(int successHeart) {
					if(successHeart != mSuccessHeart){
						this.mSuccessHeart = successHeart;
						// Only a new success interval moves the update time and pushes the expiry
						// forward.
						mUpdateTime = System.currentTimeMillis();
						mFutureExpiredTime = mUpdateTime + mAdaptingExpire;
						mChange = true;
					}
					return this;
				}
				public int getSuccessHeart(){
					long curTime = System.currentTimeMillis();
					// Expiry is checked lazily on each read: the update time moves to now before
					// the listener runs, so the listener does not fire again at once. The value
					// returned is read after the listener may have lowered it.
					if(curTime > mFutureExpiredTime && mListener != null){
						long updateTime = mUpdateTime;
						mUpdateTime = curTime;
						mFutureExpiredTime = mUpdateTime + mAdaptingExpire;
						mChange = true;
						mListener.onExpried(updateTime);
					}
					return mSuccessHeart;
				}

				public boolean isThresholdTried() {
					return mThresholdTried;
				}

				public AdaptingCache setThresholdTried(boolean thresholdTry) {
					if(mThresholdTried != thresholdTry){
						this.mThresholdTried = thresholdTry;
						mChange = true;
					}
					return this;
				}

				/**
				 * 获取已上传心跳间隔时间
				 */
				public int getReportedHeart(){
					return mReportedHeart;
				}

				/** 
				 * <p>Description: 设置已上传心跳间隔时间 </p>
				 * @param reportedHeart
				 */
				public AdaptingCache setReportedHeart(int reportedHeart) {
					if(reportedHeart != mReportedHeart){
						mReportedHeart = reportedHeart;
						mChange = true;
					}
					return this;
				}

				public boolean update(){
					// Nothing is written while the network type is 0; the dirty flag then stays
					// set.
					if(mChange && mNetworkType != 0){
						apply();
						mChange = false;
						return true;
					}
					return false;
				}
			}
			private class AdaptingCacheListener{
				/**
				 * Default no-op; AdaptingState overrides onExpried.
				 */
				void onExpried(long updateTime){};
			}
		}


		/*****************************************************************************************
		* <p><b>Description: 心跳门限内部状态</b><p>
		*****************************************************************************************/
		private class ThresholdState extends State{

			private int mAdaptCount = 0;	// 适配次数
			private int mMaxAdaptCount = 2;	// 最大适配次数

			public ThresholdState(Context context, StateMachine stateMachine) {
				super(context, stateMachine);
				mImmediatelyHeart = false;
				// Two consecutive failures end a threshold trial.
				mMaxStateCount = 2;
			}


			@Override
			public void onEnter(boolean changeInterval, int state) {
				super.onEnter(changeInterval, state);
				if(changeInterval)		// 改变状态时
					mAdaptCount = 1;
				else
					mAdaptCount += 1;
			}

			@Override
			protected State next(int state) {
				State resultState = null;
				if(isLogin(state)){
					if(isForeground(state) && isScreenOn(state))
						resultState = mStateMachine.getState(ActiveState.class);
					else{
						if(!isRevcPacket(state))
							resultState = null;
						else
							resultState = mStateMachine.getState(SecActiveState.class);
					}
				}else
					resultState = mStateMachine.getState(IdleState.class);
				return resultState;
			}

			@Override
			protected void onAutoStateChange(boolean successed) {
				boolean tryCountReached = false;
				AdaptingState adaptingState = mStateMachine.getState(AdaptingState.class);
				if(successed){
					// After two successful rounds the threshold interval becomes the success
					// interval, for example 290000, and the candidate becomes 310000 with a 20000
					// step.
					if(mAdaptCount >= mMaxAdaptCount){	//达到最大值适配次数后面分支
						tryCountReached = true;
						mHeartBeatStateCount = 0;
						adaptingState.mCache.setSuccessHeart(getInterval(0)).setThresholdTried(true).update();
						adaptingState.resetCurHeart();
					}
				}else{
					// Two failures in a row also end the trial; the tried mark is still persisted,
					// so this network skips the threshold from then on.
					if(mHeartBeatStateCount >= mMaxStateCount){
						adaptingState.mCache.setThresholdTried(true).update();
						tryCountReached = true;
					}
				}
				// Each way out of a trial leads to RapidState; otherwise the state re-enters
				// itself and its round count grows.
				if(tryCountReached)
					change(mStateMachine.getState(RapidState.class), "from " + getStateName() + ", heart beat end");
				else
					change(mStateMachine.getState(ThresholdState.class), "from " + getStateName() + ", heart beat end");
			}
			/** 
			 * <p>Description: 获取门限状态心跳间隔 </p> 
			 */
			@Override
			public int getInterval(int index) {
				int interval = mThresholdStateInterval;
				// The interval is raised to the minimum when it is lower.
				return Math.max(interval, mMinInterval);
			}
			@Override
			protected String getStateName() {
				return "ThresholdState";
			}
		}


		/*****************************************************************************************
		* <p><b>Description: 心跳快速状态</b><p>
		*****************************************************************************************/
		private class RapidState extends State{

			public RapidState(Context context, StateMachine stateMachine) {
				super(context, stateMachine);
				mImmediatelyHeart = false;
				mMaxStateCount = 3;
			}
			@Override
			protected State next(int state) {
				State resultState = null;
				if(isLogin(state)){
					if(isForeground(state) && isScreenOn(state))
						resultState = mStateMachine.getState(ActiveState.class);
					else{
						// After the run limit, RapidState goes to ThresholdState once per network
						// and to AdaptingState after that; below the limit it stays.
						if(mHeartBeatStateCount >= mMaxStateCount){
							AdaptingState as = mStateMachine.getState(AdaptingState.class);
							if(as.isThresholdTried())
								resultState = mStateMachine.getState(AdaptingState.class);
							else
								resultState = mStateMachine.getState(ThresholdState.class);
						}else
							resultState = null;
					}
				}else
					resultState = mStateMachine.getState(IdleState.class);
				return resultState;
			}

			@Override
			protected void onAutoStateChange(boolean successed) {
				if(successed){
					// Three successes in a row let next() choose the target; fewer keep the rapid
					// rounds going.
					if(mHeartBeatStateCount >= mMaxStateCount)
						change(mAppState, mAppState, "inner change");
					else
						change(this, "inner change");
				}else{
					// Seven failures in a row persist the rapid-failure flag and force FixedState.
					if(mHeartBeatStateCount >= MAX_CHANGE_FIXED_STATE_COUNT){
						setRapidContinueFailed();
						change(mStateMachine.getState(FixedState.class), "inner change");
					} else
						change(this, "inner change");
				}
			}

			@Override
			public void onEnter(boolean changeInterval, int state) {
				super.onEnter(changeInterval, state);
				if(changeInterval){		// 改变状态时
					// Entering counts as one failure already. The first success resets the run to
					// 1, while the first failure makes it 2.
					mLastHeartBeatSuccessed = false;
					mHeartBeatStateCount = 1;
				}
			}

			@Override
			public int getInterval(int index) {
				// Never shorter than 20000 ms, whatever value was persisted.
				return Math.max(mRapidStateInterval, 20*1000);
			}
			@Override
			protected String getStateName() {
				return "RapidState";
			}
		}


		/*****************************************************************************************
		* <p><b>Description: 心跳二级活动状态</b><p>
		*****************************************************************************************/
		private class SecActiveState extends State{

			public SecActiveState(Context context, StateMachine stateMachine) {
				super(context, stateMachine);
				mImmediatelyHeart = true;
				// One successful result is enough to leave this state.
				mMaxStateCount = 1;
			}

			@Override
			protected State next(int state) {
				State resultState = null;
				if(isLogin(state)){
					if(isForeground(state) && isScreenOn(state))
						resultState = mStateMachine.getState(ActiveState.class);
					else{
						/*判读二级活动状态是否适配完成*/
						if(mHeartBeatStateCount >= mMaxStateCount){
							AdaptingState as = mStateMachine.getState(AdaptingState.class);
							if(as.isAdapted())
								resultState = mStateMachine.getState(StabledState.class);
							else
								resultState = mStateMachine.getState(RapidState.class);
						}else
							resultState = null;
					}
				}else
					resultState = mStateMachine.getState(IdleState.class);
				return resultState;
			}

			@Override
			protected void onAutoStateChange(boolean successed) {
				if(successed){
					// Once the success run reaches its limit, next() chooses the target.
					if(mHeartBeatStateCount >= mMaxStateCount)
						change(mAppState, mAppState, "inner change");
					else
						change(this, "inner change");
				}else{
					// As in RapidState, seven failures in a row set the persisted flag and force
					// FixedState.
					if(mHeartBeatStateCount >= MAX_CHANGE_FIXED_STATE_COUNT){
						setRapidContinueFailed();
						change(mStateMachine.getState(FixedState.class), "inner change");
					} else
						change(this, "inner change");
				}
			}

			@Override
			public void onEnter(boolean changeInterval, int state) {
				super.onEnter(changeInterval, state);
				// The first success after entering starts the run at 1.
				if(changeInterval)		// 改变状态时
					mLastHeartBeatSuccessed = false;
			}

			@Override
			public int getInterval(int index) {
				AdaptingState as = mStateMachine.getState(AdaptingState.class);
				// Example: adapted 120000 and min 40000 give min(30000, 120000) = 30000.
				return Math.min(mSecActiveStateInterval, Math.max(as.getInterval(index), mMinInterval));
			}

			@Override
			protected String getStateName() {
				return "SecActiveState";
			}
		}



		/*****************************************************************************************
		* <p><b>Description: 心跳活动状态</b><p>
		*****************************************************************************************/
		private class ActiveState extends State{

			public ActiveState(Context context, StateMachine stateMachine) {
				super(context, stateMachine);
				mImmediatelyHeart = true;
				// Never leaves on a count, only through next() or the failure rule below.
				mMaxStateCount = Integer.MAX_VALUE;
			}

			@Override
			public void onEnter(boolean changeInterval, int state) {
				super.onEnter(changeInterval, state);
				if(changeInterval)		// 改变状态时
					mLastHeartBeatSuccessed = false;
			}

			@Override
			protected State next(int state) {
				State resultState = null;
				if(isLogin(state)){
					// Stays while the app is in the foreground with the screen on, and drops to
					// SecActiveState otherwise.
					if(isForeground(state) && isScreenOn(state))
						resultState = null;
					else
						resultState = mStateMachine.getState(SecActiveState.class);
				}else
					resultState = mStateMachine.getState(IdleState.class);
				return resultState;
			}

			@Override
			protected void onAutoStateChange(boolean successed) {
				// Seven failures in a row force FixedState; unlike the other two states, no
				// failure flag is set here.
				if(!successed && mHeartBeatStateCount >= MAX_CHANGE_FIXED_STATE_COUNT){
					PLog.logTcp("activite state heart end, and failed count is " + mHeartBeatStateCount + " enter fixed state");
					change(mStateMachine.getState(FixedState.class), "inner change");
				}else
					change(this, "inner change");

			}

			@Override
			public int getInterval(int index) {
				AdaptingState as = mStateMachine.getState(AdaptingState.class);
				// Example: adapted 200000 gives 60000, and adapted 40000 gives 40000.
				return Math.min(mActiveStateInterval, Math.max(as.getInterval(index), mMinInterval));
			}
			@Override
			protected String getStateName() {
				return "ActiveState";
			}
		}


		/*****************************************************************************************
		* <p><b>Description: 心跳闲置状态</b><p>
		*****************************************************************************************/
		private class IdleState extends State{
			public IdleState(Context context, StateMachine stateMachine) {
				super(context, stateMachine);
				mImmediatelyHeart = false;
				// A limit of 0: any run of results already meets it.
				mMaxStateCount = 0;
			}

			@Override
			protected State next(int state) {
				State resultState = null;
				// After login: foreground with screen on goes to ActiveState, and every other case
				// goes to SecActiveState; while logged out it stays.
				if(isLogin(state))
					if(isScreenOn(state)){
						if(isForeground(state))
							resultState = mStateMachine.getState(ActiveState.class);
						else
							resultState = mStateMachine.getState(SecActiveState.class);
					}else
						resultState = mStateMachine.getState(SecActiveState.class);
				else
					resultState = null;
				return resultState;
			}

			@Override
			public void onEnter(boolean changeInterval, int state) {
				// Does not call the base onEnter, so entering Idle sends no heartbeat and starts
				// no alarm.
				PLog.logTcp("[" + getStateName() + "]->onEnter(" + changeInterval + ", " + Integer.toBinaryString(state) + ")");
				if(changeInterval)		// 改变状态时
					mLastHeartBeatSuccessed = true;
			}

			@Override
			public int getInterval(int index) {
				// This sentinel is what onCurIntervalTime returns while the machine is idle.
				return Integer.MIN_VALUE;
			}

			@Override
			protected String getStateName() {
				return "IdleState";
			}
		}




		/*****************************************************************************************
		* <p><b>Description: 心跳状态类</b><p>
		*****************************************************************************************/
		private abstract class State implements Runnable{
			/**
			 * mHeartBeatStateCount is the length of the current run of identical results;
			 * mMaxStateCount is the run limit each subclass checks.
			 */
			protected Context mContext;
			protected boolean mLastHeartBeatSuccessed = true;
			protected int mHeartBeatStateCount = 0;
			protected int mMaxStateCount = 3;
			protected boolean mImmediatelyHeart = false;
			protected StateMachine mStateMachine;

			public State(Context context, StateMachine stateMachine) {
				super();
				mContext = context;
				mStateMachine = stateMachine;
				mLastHeartBeatSuccessed = true;
				mHeartBeatStateCount = 0;
			}

			/*****************************************************************************************
			* <p>binary format: aaaa										 </p>
			* <p>aaaa: 第0位代表是否登陆，第1位代表是否在前台,第2位代表屏幕是否点亮, 第3位代表是否收到消息	</p>
			*****************************************************************************************/
			public int getState(boolean login, boolean forground, boolean screenOn, boolean revcPacket){
				// Example: logged in with the screen on, in the background with no packet, gives
				// 0b0101 = 5.
				int state = 0;
				state |= login ? 0x1 : 0;
				state |= forground ? 0x02 : 0;
				state |= screenOn ? 0x04 : 0;
				state |= revcPacket ? 0x08 : 0;
				return state & 0xF;
			}

			protected boolean isLogin(int state){
				return (state & 0x1) > 0;
			}

			protected boolean isForeground(int state){
				return (state & 0x02) > 0;
			}

			protected boolean isScreenOn(int state){
				return (state & 0x04) > 0;
			}

			protected boolean isRevcPacket(int state){
				return (state & 0x08) > 0;
			}

			/**
			 * Used for external app-state changes: there is no forced state, so next() decides.
			 */
			public final boolean change(int state, int oldState, String trigger){
				return change(state, oldState, null, trigger);
			}
			/*****************************************************************************************
			* <p><b>Description: 当状态机状态改变时</b><p>
			*
			* @param forceState
			* @param trigger
			*****************************************************************************************/
			protected final boolean change(State forceState, String trigger){
				// Passes the same app state twice, so a forced FixedState re-entry sees no
				// foreground or screen flip.
				return change(mAppState, mAppState, forceState, trigger);
			}

			protected boolean change(int state, int oldState, State forceState, String trigger){
				State nextState = forceState;
				if(nextState == null)
					nextState = next(state);
				PLog.logTcp("state machine change[current: " + getStateName()
								+ ", next:" + (nextState != null ? nextState.getStateName() : "@null")
								+ ", state:" + Integer.toBinaryString(state)
								+ "], reason: " + trigger
				);
				// A new state exits the old one and enters with true; mCurState is set only after
				// onEnter, so during onEnter it still names the old state.
				if(nextState != null && nextState != this){
					onExit(state);
					nextState.onEnter(true, state);
					mStateMachine.mCurState = nextState;
					return true;
				}else if(nextState == this){
					onExit(state);
					boolean changed = false;
					// Re-entry counts as a real change only for FixedState, when the foreground or
					// screen bit flipped; that triggers its immediate heartbeat. Other states
					// re-enter with false.
					if(nextState == mStateMachine.getState(FixedState.class)){
						if( isForeground(state) != isForeground(oldState))
							changed = true;
						if(isScreenOn(state) != isScreenOn(oldState))
							changed = true;
					}
					nextState.onEnter(changed, state);
					return true;
				}
				// A null target leaves everything untouched, including the running alarm state.
				return false;
			}

			private final void onFutureChange(int sn, boolean result) {
				boolean lastIsSuccess = mLastHeartBeatSuccessed;
				// A result equal to the previous one extends the run; a different one restarts it
				// at 1. Example: true, true, false gives n+1, n+2, 1.
				if(result == lastIsSuccess)
					mHeartBeatStateCount ++;
				else
					mHeartBeatStateCount = 1;
				mLastHeartBeatSuccessed = result;
				PLog.logTcp("[" + getStateName() + "]->onFutureChange(" + sn + ", "+ result + "), state count: "
								+ mHeartBeatStateCount);
				// Smart-off interception runs before the state's own rule, so onAutoStateChange is
				// skipped when it fires.
				State interceptState = interceptChangeState();
				if(interceptState != null)
					change(interceptState, "intercept smart state");
				else
					onAutoStateChange(result);
			}

			protected void onAutoStateChange(boolean result){}

			/**
			 * 截获心跳状态机自动跳转，使心跳没有智能变化
			 */
			private State interceptChangeState(){
				State intercept = null;
				// With smart mode off, the target is FixedState when logged in and IdleState
				// otherwise; null when already there.
				if(!mStateMachine.mIsSmartState)
					if(isLogin(mAppState)){
						State fixedState = mStateMachine.getState(FixedState.class);
						if(this != fixedState)
							intercept = fixedState;
					}else{
						State idleState = mStateMachine.getState(IdleState.class);
						if(this != idleState)
							intercept = idleState;
					}
				return intercept;
			}


			public void onNetConnectionTypeChange(int type){}


			public void onEnter(boolean changeInterval, int state) {
				PLog.logTcp("[" + getStateName() + "]->onEnter(" + changeInterval + ", " + Integer.toBinaryString(state) + ")");
				// The immediate heartbeat is sent only on a real entry into a state that asks for
				// it; every entry reschedules the alarm.
				if(changeInterval && mImmediatelyHeart)
					sendHeartPacket();
				startHeartPacketAlarm(getInterval(mCount));
			}
			@Override
			public void run() {

			}

			public void onExit(int state){
				PLog.logTcp("[" + getStateName() + "]->onExit(" + Integer.toBinaryString(state) + ")");
				// Cancels the running alarm through the base class before the next state schedules
				// its own.
				cancel();
			}

			protected abstract State next(int state);
			/** 
			 * <p>Description: 获取当前状态时间间隔</p> 
			 * @param index 心跳包序列号*/
			public abstract int getInterval(int index);
			protected abstract String getStateName();

		}
	}

}
