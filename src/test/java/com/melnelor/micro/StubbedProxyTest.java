package com.melnelor.micro;

import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.stub.settings.SettingsStubApplication;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The client application on a random port, its Feign clients pointed at the settings stand-in, started once on a free port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class StubbedProxyTest {

	/**
	 * Started once when the class loads and shared by every subclass, so data changed by one test
	 * is seen by later ones; port 0 picks a free port.
	 */
	private static final ConfigurableApplicationContext SETTINGS = SettingsStubApplication.start("--server.port=0");

	@Autowired
	protected TestRestTemplate rest;

	@DynamicPropertySource
	static void settingsService(DynamicPropertyRegistry registry) {
		registry.add("spring.cloud.discovery.client.simple.instances.dist-micro-settings[0].uri",
			() -> "http://localhost:" + SETTINGS.getEnvironment().getProperty("local.server.port"));
	}

	protected static QueryFilter filter(Map<String, Object> params, Integer start, Integer limit) {
		QueryFilter filter = new QueryFilter();
		filter.setParams(params);
		filter.setStart(start);
		filter.setLimit(limit);
		return filter;
	}
}
