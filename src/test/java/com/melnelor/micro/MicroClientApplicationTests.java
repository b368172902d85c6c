/*
 * Starts the full application on a random port and checks its wiring without sending a request
 * through any client. It expects nine beans annotated @FeignClient and nine annotated with the
 * OpenAPI @Tag. It then expects a /v3/api-docs document whose operations use nine distinct tags
 * and whose paths include the credential, holiday, privilege descriptor and work date line groups.
 */
package com.melnelor.micro;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ApplicationContext;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MicroClientApplicationTests {

	@Autowired
	private ApplicationContext context;

	@Autowired
	private TestRestTemplate rest;

	@Test
	void startsWithAllClientsAndDocumentsTheNineProxies() {
		assertThat(context.getBeanNamesForAnnotation(FeignClient.class)).hasSize(9);
		assertThat(context.getBeanNamesForAnnotation(Tag.class)).hasSize(9);

		JsonNode docs = rest.getForObject("/v3/api-docs", JsonNode.class);
		Set<String> tags = new HashSet<>();
		// Every "tags" field anywhere in the tree is visited and each entry goes into a set, so a
		// tag shared by many operations counts once.
		docs.findValues("tags").forEach(operationTags -> operationTags.forEach(tag -> tags.add(tag.asText())));
		assertThat(tags).hasSize(9).contains("组件-认证管理(远程服务)", "组件-工作时段(远程服务)");
		assertThat(docs.get("paths").fieldNames()).toIterable().contains("/credential/getCredentialTypes", "/holiday/calculateDueDate",
			"/privilegeDescriptor/listPrivilegeDescriptorDTO", "/workdateline/getCacheWorkDateLines");
	}
}
