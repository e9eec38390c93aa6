/*
 * Implements several listener and callback interfaces by forwarding each call to one stored target
 * object. Each method casts target to the type it needs, so an instance only supports the calls
 * whose type its target actually has; any other call throws ClassCastException. The timing
 * callbacks turn a start timestamp into an elapsed duration before reporting it.
 */
package repository;

import java.util.List;

import ads.LatencyReporter;
import ads.PayloadCallback;
import ads.PayloadListener;
import ads.StateListener;
import ads.StateObserver;
import ads.TimingListener;

import client.Payload;

import logging.EventSink;
import logging.Tracker;

import rocks.tommylee.apps.dailystoicism.database.AppDB;

public final class AnalyticsLogger implements TimingListener, PayloadCallback, StateListener {
  public final Object target;

  public AnalyticsLogger(AppDB db) {
    this.target = db;
  }

  public AnalyticsLogger(Object target) {
    this.target = target;
  }

  /**
   * The elapsed time is now minus start, so start must come from System.currentTimeMillis; e.g. a
   * start 250 ms in the past reports 250.
   */
  @Override
  public final void onTimed(int kind, long start) {
    ((LatencyReporter)this.target).reportLatency(kind, System.currentTimeMillis() - start);
  }

  /**
   * Roles are reversed here: the argument is the listener, and target is the payload handed to it.
   */
  @Override
  public final void deliver(Object quality) {
    ((PayloadListener)quality).onPayload((Payload)this.target);
  }

  /**
   * Reports the elapsed milliseconds with two null fields and passes block through unchanged.
   */
  @Override
  public final void onTimedEvent(int kind, long startMs, String block) {
    ((LatencyReporter)this.target).reportEvent(kind, System.currentTimeMillis() - startMs, null, null, block);
  }

  /**
   * The enabled flag is ignored; every change just triggers notifyChanged.
   */
  @Override
  public final void onStateChanged(boolean enabled) {
    ((StateObserver)this.target).notifyChanged();
  }

  // Picks the sink from the level and both flags, then logs with as many arguments as given.
  public final void logEvent(int argType, String eventName, List args, boolean isOr, boolean isOn) {
    EventSink logger;
    // argType 1 maps to levelOne, 2 to the level-two sinks, 4 to levelFour, 5 to the level-five
    // sinks, and any other value, including 3, to otherLevels.
    switch (argType - 1) {
      default: {
        logger = ((Tracker)this.target).service.getLogger().otherLevels;
        break;
      }
      case 3: {
        logger = ((Tracker)this.target).service.getLogger().levelFour;
        break;
      }
      case 1: {
        // isOr wins over isOn; e.g. both true picks levelTwoFirstFlag, only isOn picks
        // levelTwoSecondFlag, and neither picks levelTwoPlain.
        if (isOr) {
          logger = ((Tracker)this.target).service.getLogger().levelTwoFirstFlag;
          break;
        }
        logger = isOn ? ((Tracker)this.target).service.getLogger().levelTwoSecondFlag : ((Tracker)this.target).service.getLogger().levelTwoPlain;
        break;
      }
      case 0: {
        logger = ((Tracker)this.target).service.getLogger().levelOne;
        break;
      }
      case 4: {
        if (isOr) {
          logger = ((Tracker)this.target).service.getLogger().levelFiveFirstFlag;
          break;
        }
        logger = isOn ? ((Tracker)this.target).service.getLogger().levelFiveSecondFlag : ((Tracker)this.target).service.getLogger().levelFivePlain;
      }
    }
    // A list of more than three arguments falls to the default branch, which logs only the name
    // and drops the arguments.
    switch (args.size()) {
      default: {
        logger.log(eventName);
        break;
      }
      case 3: {
        logger.logWithThreeArgs(eventName, args.get(0), args.get(1), args.get(2));
        break;
      }
      case 2: {
        // In this form the event name is the last parameter, unlike the one- and three-argument
        // calls.
        logger.logWithTwoArgs(args.get(0), args.get(1), eventName);
        break;
      }
      case 1: {
        logger.logWithArg(eventName, args.get(0));
        break;
      }
      case 0: {
        logger.log(eventName);
      }
    }
  }
}
