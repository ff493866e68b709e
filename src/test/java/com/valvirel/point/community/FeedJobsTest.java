package com.valvirel.point.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvirel.point.main.MainActivity;

import org.junit.Test;

public class FeedJobsTest extends CommunityTestBase {

    @Test
    public void publishDynamicShowsInLatestFeed() {
        MainActivity main = startMain().get();
        loginAs("13912340001");
        publishDynamic(main, "第一条动态");
        waitUntil(() -> feedCount(main) > 0);
        assertTrue(feedCount(main) > 0);
    }
}
