/*
 * Each check compares a proxy reply with the records the stub settings service starts with.
 * Searches post a QueryFilter built by filter and read the total and data fields of the paged JSON
 * reply. The credentials test changes that shared data, adding a credential, then removing it
 * along with c3, so no other test may rely on those two records.
 */
package com.melnelor.micro;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.melnelor.api.setting.dto.CredentialDTO;
import com.melnelor.api.setting.dto.DataAuthDTO;
import com.melnelor.api.setting.dto.DataAuthRoleDTO;
import com.melnelor.api.setting.dto.EnvVariableDTO;
import com.melnelor.api.setting.dto.ExternalTypeDTO;
import com.melnelor.api.setting.dto.ExternalUniteDTO;
import com.melnelor.api.setting.dto.ProxyConfigDTO;
import com.melnelor.api.setting.dto.ScriptDTO;
import com.melnelor.common.util.data.KeyValuePair;
import com.melnelor.common.util.data.Result;
import com.melnelor.micro.client.ExternalProxyController;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;

/**
 * Credentials, data authority, environment variables, external integrations, proxy configuration and scripts: each through the proxy endpoints, the Feign clients and the settings stand-in.
 */
class SettingsProxyTests extends StubbedProxyTest {

	/**
	 * Used to call one proxy method in-process instead of over HTTP.
	 */
	@Autowired
	private ExternalProxyController externalProxyController;

	@Test
	void credentials() {
		// No id is set, so the save must assign one.
		CredentialDTO credential = new CredentialDTO();
		credential.setName("ftp-login");
		credential.setType("password");
		CredentialDTO saved = rest.postForObject("/credential/saveCredential", credential, CredentialDTO.class);
		assertThat(saved.getId()).isNotNull();
		// isEqualTo relies on the Lombok equals, so every field must come back unchanged.
		assertThat(rest.getForObject("/credential/getCredentialDTOById?id={id}", CredentialDTO.class, saved.getId())).isEqualTo(saved);
		assertThat(rest.getForObject("/credential/getCredentialDTOByName?name=ftp-login", CredentialDTO.class)).isEqualTo(saved);

		// start 1 with limit 1 keeps only the second password credential, while a total of 3
		// counts every match before paging, the one just saved included.
		JsonNode found = rest.postForObject("/credential/searchCredential", filter(Map.of("type", "password"), 1, 1), JsonNode.class);
		assertThat(found.get("total").asInt()).isEqualTo(3);
		assertThat(found.get("data").findValuesAsText("name")).containsExactly("oa-login");

		// Both ids go as repeated ids query parameters bound to one array, and the {id}
		// placeholder is filled from the trailing argument.
		assertThat(rest.postForObject("/credential/removeCredentialByIds?ids={id}&ids=c3", null, Result.class, saved.getId()).isSuccess()).isTrue();
		// c1 and c2 must survive, showing that only the given ids are dropped.
		assertThat(rest.getForObject("/credential/listAllCredentialDTO", CredentialDTO[].class)).extracting(CredentialDTO::getId)
			.contains("c1", "c2").doesNotContain(saved.getId(), "c3");
		// The pair array is read raw, so key and value arrive as strings that KeyValuePair equals
		// can match.
		assertThat(rest.getForObject("/credential/getCredentialTypes", KeyValuePair[].class)).contains(new KeyValuePair<>("token", "令牌"));
	}

	@Test
	void dataAuthorities() {
		assertThat(rest.getForObject("/dataAuth/getDataAuthById?id=d1", DataAuthDTO.class).getName()).isEqualTo("本部门数据");
		// Null start and limit mean no paging, so data holds every record whose name equals the
		// one given.
		JsonNode found = rest.postForObject("/dataAuth/searchDataAuth", filter(Map.of("name", "全部数据"), null, null), JsonNode.class);
		assertThat(found.get("data").findValuesAsText("id")).containsExactly("d2");
		assertThat(rest.getForObject("/dataAuth/getDataAuthRoleById?id=r3", DataAuthRoleDTO.class).getDataAuthId()).isEqualTo("d2");
		// Roles are picked by their data authority id, d1 here, and come back in stored order.
		assertThat(rest.getForObject("/dataAuth/listDataAuthRoles?id=d1", DataAuthRoleDTO[].class)).extracting(DataAuthRoleDTO::getId).containsExactly("r1", "r2");
	}

	@Test
	void environmentVariables() {
		assertThat(rest.getForObject("/envvariable/getEnvVariableById?id=e3", EnvVariableDTO.class).getValue()).isEqualTo("30");
		// An unknown id gives an empty body, which getForObject turns into null.
		assertThat(rest.getForObject("/envvariable/getEnvVariableById?id=none", EnvVariableDTO.class)).isNull();
		// type is optional: without it, the first variable named host is e1, and with type=user it
		// is e2.
		assertThat(rest.getForObject("/envvariable/getEnvVariableByName?name=host", EnvVariableDTO.class).getId()).isEqualTo("e1");
		assertThat(rest.getForObject("/envvariable/getEnvVariableByName?name=host&type=user", EnvVariableDTO.class).getId()).isEqualTo("e2");
		assertThat(rest.getForObject("/envvariable/getEnvVariableListByType?type=system", EnvVariableDTO[].class)).extracting(EnvVariableDTO::getId).containsExactly("e1", "e3");
		// type arrives as a query parameter and narrows the list before the filter body picks by
		// name.
		JsonNode found = rest.postForObject("/envvariable/searchVariable?type=user", filter(Map.of("name", "host"), null, null), JsonNode.class);
		assertThat(found.get("data").findValuesAsText("id")).containsExactly("e2");
	}

	@Test
	void externalIntegrations() {
		assertThat(rest.getForObject("/external/getExternalType", ExternalTypeDTO[].class)).extracting(ExternalTypeDTO::getType).containsExactly("sms", "mail");
		// Without queryFilter, every integration comes back; with it, queryFilter is a plain type
		// to match, not a QueryFilter.
		assertThat(rest.postForObject("/external/listExternal", null, ExternalUniteDTO[].class)).hasSize(3);
		assertThat(rest.postForObject("/external/listExternal?queryFilter=mail", null, ExternalUniteDTO[].class)).extracting(ExternalUniteDTO::getId).containsExactly("x3");
		assertThat(rest.postForObject("/external/searchExternalDTOById?externalId=x2", null, ExternalUniteDTO.class).getName()).isEqualTo("短信网关B");
		// Called on the controller bean directly, with no HTTP.
		assertThat(externalProxyController.getExternalByType("sms").getId()).isEqualTo("x1");
	}

	@Test
	void proxyConfigurations() {
		assertThat(rest.getForObject("/proxyConfig/getProxyConfigById?id=p2", ProxyConfigDTO.class).getName()).isEqualTo("backup-proxy");
		assertThat(rest.getForObject("/proxyConfig/getProxyConfigByName?name=dmz-proxy", ProxyConfigDTO.class).getId()).isEqualTo("p3");
		// Filter values need not be strings: Boolean false matches the single disabled
		// configuration.
		JsonNode found = rest.postForObject("/proxyConfig/searchProxyConfig", filter(Map.of("enabled", false), null, null), JsonNode.class);
		assertThat(found.get("data").findValuesAsText("id")).containsExactly("p2");
		assertThat(rest.getForObject("/proxyConfig/listEnabledProxyConfig", ProxyConfigDTO[].class)).extracting(ProxyConfigDTO::getId).containsExactly("p1", "p3");
	}

	@Test
	void scripts() {
		// No params and start 1 with no limit: total still counts all three scripts, and data
		// skips only the first.
		JsonNode found = rest.postForObject("/script/searchScript", filter(null, 1, null), JsonNode.class);
		assertThat(found.get("total").asInt()).isEqualTo(3);
		assertThat(found.get("data").findValuesAsText("id")).containsExactly("s2", "s3");
		assertThat(rest.getForObject("/script/getScriptById?scriptId=s2", ScriptDTO.class).getName()).isEqualTo("report");
	}

	@Test
	void leftOutRequiredParameterIsBadRequest() {
		// Omitting id yields 400 Bad Request rather than a null lookup.
		assertThat(rest.getForEntity("/credential/getCredentialDTOById", String.class).getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
	}
}
